/*
 * Dagger factory that builds BreakpadManager objects. The create method returns one shared factory
 * instance, while get and newInstance construct a fresh BreakpadManager on every call.
 */
package cn.zalrilin.breakpad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BreakpadManager_Factory implements Factory<BreakpadManager> {
  @Override
  public BreakpadManager get() {
    // No caching happens here, so each get call yields a separate BreakpadManager.
    return newInstance();
  }

  public static BreakpadManager_Factory create() {
    return BreakpadManagerHolder.INSTANCE;
  }

  public static BreakpadManager newInstance() {
    return new BreakpadManager();
  }

  // The JVM initializes INSTANCE only when create first touches this holder class, and class
  // initialization runs once across threads.
  private static final class BreakpadManagerHolder {
    private static final BreakpadManager_Factory INSTANCE = new BreakpadManager_Factory();
  }
}

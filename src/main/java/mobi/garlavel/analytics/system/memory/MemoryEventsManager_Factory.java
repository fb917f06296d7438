/*
 * Supplies MemoryEventsManager instances to Dagger. The manager has no dependencies, so create
 * always returns the same stateless factory, and each get builds a new manager without caching it.
 */
package mobi.garlavel.analytics.system.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MemoryEventsManager_Factory implements Factory<MemoryEventsManager> {
  @Override
  public MemoryEventsManager get() {
    return newInstance();
  }

  public static MemoryEventsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemoryEventsManager newInstance() {
    return new MemoryEventsManager();
  }

  /**
   * The holder class is loaded only on the first create call, which is when INSTANCE is built.
   */
  private static final class InstanceHolder {
    private static final MemoryEventsManager_Factory INSTANCE = new MemoryEventsManager_Factory();
  }
}

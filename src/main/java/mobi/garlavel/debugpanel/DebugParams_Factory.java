/*
 * Makes a new DebugParams on each get(), since it takes no dependencies. create() returns one
 * shared factory, and the Singleton scope in the metadata is not applied by this class.
 */
package mobi.garlavel.debugpanel;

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
public final class DebugParams_Factory implements Factory<DebugParams> {
  @Override
  public DebugParams get() {
    return newInstance();
  }

  public static DebugParams_Factory create() {
    return DebugParamsHolder.INSTANCE;
  }

  public static DebugParams newInstance() {
    return new DebugParams();
  }

  // Lazy holder: the JVM creates the shared factory safely on the first create() call.
  private static final class DebugParamsHolder {
    private static final DebugParams_Factory INSTANCE = new DebugParams_Factory();
  }
}

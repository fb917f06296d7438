/*
 * Stateless Dagger factory for HBDefaultValueProvider, which takes no dependencies, so one shared
 * factory instance serves every caller while get() still builds a new provider each time.
 */
package mobi.garlavel.ads.brarero.engine_v3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HBDefaultValueProvider_Factory implements Factory<HBDefaultValueProvider> {
  @Override
  public HBDefaultValueProvider get() {
    return newInstance();
  }

  public static HBDefaultValueProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HBDefaultValueProvider newInstance() {
    return new HBDefaultValueProvider();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create() call, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final HBDefaultValueProvider_Factory INSTANCE = new HBDefaultValueProvider_Factory();
  }
}

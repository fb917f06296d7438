/*
 * Provides NativeAdTypeMapper objects without dependencies; every create() returns one shared
 * factory, and each get() delegates to newInstance() for a new mapper.
 */
package co.milavia.bricks.ads.in_house_native.waterfall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdTypeMapper_Factory implements Factory<NativeAdTypeMapper> {
  @Override
  public NativeAdTypeMapper get() {
    return newInstance();
  }

  public static NativeAdTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdTypeMapper newInstance() {
    return new NativeAdTypeMapper();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE when create() first touches this class, not when the
   * outer factory class loads.
   */
  private static final class InstanceHolder {
    private static final NativeAdTypeMapper_Factory INSTANCE = new NativeAdTypeMapper_Factory();
  }
}

/*
 * Supplies NativeAdapterNameMapper objects that need no inputs, with create() returning one
 * shared, stateless factory.
 */
package co.milavia.bricks.ads.in_house_native.waterfall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdapterNameMapper_Factory implements Factory<NativeAdapterNameMapper> {
  @Override
  public NativeAdapterNameMapper get() {
    return newInstance();
  }

  public static NativeAdapterNameMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdapterNameMapper newInstance() {
    // Called directly by get(), so both paths give a distinct mapper each time; only the factory
    // is shared, never the mapper.
    return new NativeAdapterNameMapper();
  }

  private static final class InstanceHolder {
    private static final NativeAdapterNameMapper_Factory INSTANCE = new NativeAdapterNameMapper_Factory();
  }
}

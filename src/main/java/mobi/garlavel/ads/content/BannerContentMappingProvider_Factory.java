/*
 * Supplies BannerContentMappingProvider objects through a no-argument constructor: create()
 * returns one shared factory and get() builds a new object per call. Nothing in this class applies
 * the ActivityScope recorded above, so get() never reuses an object.
 */
package mobi.garlavel.ads.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BannerContentMappingProvider_Factory implements Factory<BannerContentMappingProvider> {
  @Override
  public BannerContentMappingProvider get() {
    return newInstance();
  }

  public static BannerContentMappingProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerContentMappingProvider newInstance() {
    return new BannerContentMappingProvider();
  }

  // Created lazily when create() first touches this holder, and only once per class loader.
  private static final class InstanceHolder {
    private static final BannerContentMappingProvider_Factory INSTANCE = new BannerContentMappingProvider_Factory();
  }
}

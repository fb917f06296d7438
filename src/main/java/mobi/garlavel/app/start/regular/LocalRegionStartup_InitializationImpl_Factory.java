/*
 * Builds LocalRegionStartup.InitializationImpl with deferred access to a LocalRegionProvider and a
 * RegionRepository. get() wraps each provider with DoubleCheck.lazy and passes the two Lazy
 * handles to newInstance. Neither dependency is therefore created while the InitializationImpl is
 * built.
 */
package mobi.garlavel.app.start.regular;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.international.LocalRegionProvider;
import mobi.garlavel.international.domain.RegionRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalRegionStartup_InitializationImpl_Factory implements Factory<LocalRegionStartup.InitializationImpl> {
  private final Provider<LocalRegionProvider> localRegionProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  public LocalRegionStartup_InitializationImpl_Factory(
      Provider<LocalRegionProvider> localRegionProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.localRegionProvider = localRegionProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public LocalRegionStartup.InitializationImpl get() {
    // DoubleCheck.lazy resolves the provider on the first Lazy.get() and returns that same
    // instance afterwards, with synchronization guarding the first call. New wrappers are made on
    // every factory get(), so caching is per InitializationImpl: two get() calls give two objects,
    // and each resolves its own dependencies when first used.
    return newInstance(DoubleCheck.lazy(localRegionProvider), DoubleCheck.lazy(regionRepositoryProvider));
  }

  public static LocalRegionStartup_InitializationImpl_Factory create(
      Provider<LocalRegionProvider> localRegionProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new LocalRegionStartup_InitializationImpl_Factory(localRegionProvider, regionRepositoryProvider);
  }

  public static LocalRegionStartup.InitializationImpl newInstance(
      Lazy<LocalRegionProvider> localRegionProvider, Lazy<RegionRepository> regionRepository) {
    return new LocalRegionStartup.InitializationImpl(localRegionProvider, regionRepository);
  }
}

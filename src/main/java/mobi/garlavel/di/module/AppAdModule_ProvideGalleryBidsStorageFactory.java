/*
 * Supplies a NativeBidsStorage built by the held AppAdModule from a resolved BidsComparator. Each
 * get call resolves the comparator and asks the module for a storage again. Whether that returns
 * the same object depends on the module method, not on this class.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.storage.BidsComparator;
import co.milavia.bricks.ads.brarero.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAdModule_ProvideGalleryBidsStorageFactory implements Factory<NativeBidsStorage> {
  private final AppAdModule module;

  private final Provider<BidsComparator> bidsComparatorProvider;

  public AppAdModule_ProvideGalleryBidsStorageFactory(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider) {
    this.module = module;
    this.bidsComparatorProvider = bidsComparatorProvider;
  }

  @Override
  public NativeBidsStorage get() {
    return provideGalleryBidsStorage(module, bidsComparatorProvider.get());
  }

  public static AppAdModule_ProvideGalleryBidsStorageFactory create(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider) {
    return new AppAdModule_ProvideGalleryBidsStorageFactory(module, bidsComparatorProvider);
  }

  // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
  // injection never receives a null storage.
  public static NativeBidsStorage provideGalleryBidsStorage(AppAdModule instance,
      BidsComparator bidsComparator) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryBidsStorage(bidsComparator));
  }
}

/*
 * Builds the secondary NativeBidsStorage through AppAdModule.provideSecondaryNativeBidStorage.
 * get() resolves a BidsComparator and then a BidValidator from the stored providers and passes
 * both to the static helper. The helper returns the module's result or throws a
 * NullPointerException if it is null.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.storage.BidValidator;
import co.milavia.bricks.ads.brarero.storage.BidsComparator;
import co.milavia.bricks.ads.brarero.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Like its primary and replies siblings, this binding shares the NativeBidsStorage type and its
 * dependency list. Injection sites must use the matching Named qualifier to receive this instance
 * rather than one of the others.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppAdModule_ProvideSecondaryNativeBidStorageFactory implements Factory<NativeBidsStorage> {
  private final AppAdModule module;

  private final Provider<BidsComparator> bidsComparatorProvider;

  private final Provider<BidValidator> bidValidatorProvider;

  public AppAdModule_ProvideSecondaryNativeBidStorageFactory(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider,
      Provider<BidValidator> bidValidatorProvider) {
    this.module = module;
    this.bidsComparatorProvider = bidsComparatorProvider;
    this.bidValidatorProvider = bidValidatorProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // Each call asks both providers again, so how often the comparator and validator are built
    // depends on their own bindings, not on this factory.
    return provideSecondaryNativeBidStorage(module, bidsComparatorProvider.get(), bidValidatorProvider.get());
  }

  public static AppAdModule_ProvideSecondaryNativeBidStorageFactory create(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider,
      Provider<BidValidator> bidValidatorProvider) {
    return new AppAdModule_ProvideSecondaryNativeBidStorageFactory(module, bidsComparatorProvider, bidValidatorProvider);
  }

  public static NativeBidsStorage provideSecondaryNativeBidStorage(AppAdModule instance,
      BidsComparator bidsComparator, BidValidator bidValidator) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecondaryNativeBidStorage(bidsComparator, bidValidator));
  }
}

/*
 * Builds the primary NativeBidsStorage by passing a BidsComparator and a BidValidator into
 * AppAdModule.providePrimaryNativeBidStorage. The constructor only stores the module and two
 * providers. Nothing is resolved until get() runs, which pulls both dependencies and hands them to
 * the static helper, where a null result is rejected.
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
 * The Named qualifier sets this binding apart from the other NativeBidsStorage bindings of the
 * same type. The Singleton scope is only recorded here: get() builds anew on every call, so any
 * caching must happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppAdModule_ProvidePrimaryNativeBidStorageFactory implements Factory<NativeBidsStorage> {
  private final AppAdModule module;

  private final Provider<BidsComparator> bidsComparatorProvider;

  private final Provider<BidValidator> bidValidatorProvider;

  public AppAdModule_ProvidePrimaryNativeBidStorageFactory(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider,
      Provider<BidValidator> bidValidatorProvider) {
    this.module = module;
    this.bidsComparatorProvider = bidsComparatorProvider;
    this.bidValidatorProvider = bidValidatorProvider;
  }

  @Override
  public NativeBidsStorage get() {
    return providePrimaryNativeBidStorage(module, bidsComparatorProvider.get(), bidValidatorProvider.get());
  }

  public static AppAdModule_ProvidePrimaryNativeBidStorageFactory create(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider,
      Provider<BidValidator> bidValidatorProvider) {
    return new AppAdModule_ProvidePrimaryNativeBidStorageFactory(module, bidsComparatorProvider, bidValidatorProvider);
  }

  public static NativeBidsStorage providePrimaryNativeBidStorage(AppAdModule instance,
      BidsComparator bidsComparator, BidValidator bidValidator) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here, at injection time, instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryNativeBidStorage(bidsComparator, bidValidator));
  }
}

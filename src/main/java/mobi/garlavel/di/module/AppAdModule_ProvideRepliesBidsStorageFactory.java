/*
 * Builds the replies NativeBidsStorage from a BidsComparator and a BidValidator, using
 * AppAdModule.provideRepliesBidsStorage. Its inputs are the same as those of the primary and
 * secondary storage bindings; only the Named qualifier and the module method it calls tell them
 * apart. Dependencies are fetched lazily, once per get() call, and never cached.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppAdModule_ProvideRepliesBidsStorageFactory implements Factory<NativeBidsStorage> {
  private final AppAdModule module;

  private final Provider<BidsComparator> bidsComparatorProvider;

  private final Provider<BidValidator> bidValidatorProvider;

  public AppAdModule_ProvideRepliesBidsStorageFactory(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider,
      Provider<BidValidator> bidValidatorProvider) {
    this.module = module;
    this.bidsComparatorProvider = bidsComparatorProvider;
    this.bidValidatorProvider = bidValidatorProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // Java evaluates arguments left to right, so the comparator provider is asked before the
    // validator provider on every call.
    return provideRepliesBidsStorage(module, bidsComparatorProvider.get(), bidValidatorProvider.get());
  }

  public static AppAdModule_ProvideRepliesBidsStorageFactory create(AppAdModule module,
      Provider<BidsComparator> bidsComparatorProvider,
      Provider<BidValidator> bidValidatorProvider) {
    return new AppAdModule_ProvideRepliesBidsStorageFactory(module, bidsComparatorProvider, bidValidatorProvider);
  }

  /**
   * Being static, this helper lets callers build the storage directly from a module instance and
   * ready dependencies, with no factory or providers.
   */
  public static NativeBidsStorage provideRepliesBidsStorage(AppAdModule instance,
      BidsComparator bidsComparator, BidValidator bidValidator) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesBidsStorage(bidsComparator, bidValidator));
  }
}

/*
 * Supplies BannerBidsStorage objects wired to a BidsComparator and a BidValidator, each drawn from
 * its own provider. get() resolves both providers and passes the values to newInstance(), the only
 * place the constructor is called.
 */
package co.milavia.bricks.ads.brarero.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata: get() still builds a fresh storage on
 * every call, so one shared instance has to come from caching in the component that wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BannerBidsStorage_Factory implements Factory<BannerBidsStorage> {
  private final Provider<BidsComparator> comparatorProvider;

  private final Provider<BidValidator> validatorProvider;

  public BannerBidsStorage_Factory(Provider<BidsComparator> comparatorProvider,
      Provider<BidValidator> validatorProvider) {
    this.comparatorProvider = comparatorProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public BannerBidsStorage get() {
    return newInstance(comparatorProvider.get(), validatorProvider.get());
  }

  public static BannerBidsStorage_Factory create(Provider<BidsComparator> comparatorProvider,
      Provider<BidValidator> validatorProvider) {
    return new BannerBidsStorage_Factory(comparatorProvider, validatorProvider);
  }

  public static BannerBidsStorage newInstance(BidsComparator comparator, BidValidator validator) {
    return new BannerBidsStorage(comparator, validator);
  }
}

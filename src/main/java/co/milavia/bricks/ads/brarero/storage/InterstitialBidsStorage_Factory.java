/*
 * Dagger factory that builds an InterstitialBidsStorage from a BidsComparator and a BidValidator.
 * get() pulls a fresh value from each provider on every call and passes both to newInstance.
 * create() only wraps the two providers, so nothing is resolved until get() runs.
 */
package co.milavia.bricks.ads.brarero.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InterstitialBidsStorage_Factory implements Factory<InterstitialBidsStorage> {
  private final Provider<BidsComparator> comparatorProvider;

  private final Provider<BidValidator> validatorProvider;

  public InterstitialBidsStorage_Factory(Provider<BidsComparator> comparatorProvider,
      Provider<BidValidator> validatorProvider) {
    this.comparatorProvider = comparatorProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public InterstitialBidsStorage get() {
    // The comparator provider is asked before the validator provider. Each call to get()
    // constructs a new storage, so any scoping has to come from the component that uses this
    // factory.
    return newInstance(comparatorProvider.get(), validatorProvider.get());
  }

  public static InterstitialBidsStorage_Factory create(Provider<BidsComparator> comparatorProvider,
      Provider<BidValidator> validatorProvider) {
    return new InterstitialBidsStorage_Factory(comparatorProvider, validatorProvider);
  }

  public static InterstitialBidsStorage newInstance(BidsComparator comparator, BidValidator validator) {
    return new InterstitialBidsStorage(comparator, validator);
  }
}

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

  public InterstitialBidsStorage_Factory(Provider<BidsComparator> comparatorProvider) {
    this.comparatorProvider = comparatorProvider;
  }

  @Override
  public InterstitialBidsStorage get() {
    // Every get() pulls a fresh comparator and builds a new storage. This factory caches nothing,
    // so any sharing of instances is up to how the component scopes it.
    return newInstance(comparatorProvider.get());
  }

  public static InterstitialBidsStorage_Factory create(Provider<BidsComparator> comparatorProvider) {
    return new InterstitialBidsStorage_Factory(comparatorProvider);
  }

  public static InterstitialBidsStorage newInstance(BidsComparator comparator) {
    return new InterstitialBidsStorage(comparator);
  }
}

/*
 * Dagger factory for BannerAdAnalytics, which needs an InnerAnalytic and an AdBlockerController.
 * Both providers are stored at construction. get takes a value from each and hands them to
 * newInstance, which calls the constructor.
 */
package mobi.garlavel.main.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;

@DaggerGenerated
public final class BannerAdAnalytics_Factory implements Factory<BannerAdAnalytics> {
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<AdBlockerController> adBlockerControllerProvider;

  public BannerAdAnalytics_Factory(Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<AdBlockerController> adBlockerControllerProvider) {
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.adBlockerControllerProvider = adBlockerControllerProvider;
  }

  @Override
  public BannerAdAnalytics get() {
    // The AdBlockerController comes from its own provider, so whether it is shared with other
    // users depends on how that provider is scoped, not on this factory.
    return newInstance(innerAnalyticProvider.get(), adBlockerControllerProvider.get());
  }

  public static BannerAdAnalytics_Factory create(Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<AdBlockerController> adBlockerControllerProvider) {
    return new BannerAdAnalytics_Factory(innerAnalyticProvider, adBlockerControllerProvider);
  }

  public static BannerAdAnalytics newInstance(InnerAnalytic innerAnalytic,
      AdBlockerController adBlockerController) {
    return new BannerAdAnalytics(innerAnalytic, adBlockerController);
  }
}

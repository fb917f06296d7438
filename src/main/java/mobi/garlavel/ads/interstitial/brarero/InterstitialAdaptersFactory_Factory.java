/*
 * Generic Dagger factory for InterstitialAdaptersFactory<T>, where T is fixed by whichever binding
 * uses it. It holds two providers. One is for a map from InterstitialBiddingFeature to providers
 * of AdapterCreator<T>, and the other is for the features helper. get() resolves both and passes
 * them to newInstance.
 */
package mobi.garlavel.ads.interstitial.brarero;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.interstital.AdapterCreator;
import mobi.garlavel.app.features.params.ads.bidding.interstitial.InterstitialBiddingFeature;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class InterstitialAdaptersFactory_Factory<T> implements Factory<InterstitialAdaptersFactory<T>> {
  /**
   * Map values are Providers rather than creators, so resolving the map builds no AdapterCreator.
   * A creator is made only when some code invokes its entry's provider.
   */
  private final Provider<Map<InterstitialBiddingFeature, Provider<AdapterCreator<T>>>> adapterCreatorsProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public InterstitialAdaptersFactory_Factory(
      Provider<Map<InterstitialBiddingFeature, Provider<AdapterCreator<T>>>> adapterCreatorsProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.adapterCreatorsProvider = adapterCreatorsProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public InterstitialAdaptersFactory<T> get() {
    return newInstance(adapterCreatorsProvider.get(), featuresHelperProvider.get());
  }

  /**
   * Because the method is static and generic, T is inferred at the call site. Each call returns a
   * new factory, and nothing is shared between different T.
   */
  public static <T> InterstitialAdaptersFactory_Factory<T> create(
      Provider<Map<InterstitialBiddingFeature, Provider<AdapterCreator<T>>>> adapterCreatorsProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new InterstitialAdaptersFactory_Factory<T>(adapterCreatorsProvider, featuresHelperProvider);
  }

  public static <T> InterstitialAdaptersFactory<T> newInstance(
      Map<InterstitialBiddingFeature, Provider<AdapterCreator<T>>> adapterCreators,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new InterstitialAdaptersFactory<T>(adapterCreators, featuresHelper);
  }
}

/*
 * Produces IntersitialBrareRoFeaturesListenerV3 objects from an app settings facade, a bidding
 * experiment helper and an interstitial adapters factory typed to Bid. get pulls one value from
 * each of the three providers and forwards them, in that order, through newInstance to the
 * listener's constructor. The factory keeps no state beyond the providers, so each get yields a
 * separate listener.
 */
package mobi.garlavel.ads.brarero.engine_v3;

import brarero.storage.Bid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.interstitial.brarero.InterstitialAdaptersFactory;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;

@DaggerGenerated
public final class IntersitialBrareRoFeaturesListenerV3_Factory implements Factory<IntersitialBrareRoFeaturesListenerV3> {
  private final Provider<AppSettingsManagerFacade> settingsFacadeProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  /**
   * The type argument Bid is part of the Dagger binding key. The graph must therefore supply an
   * InterstitialAdaptersFactory bound specifically for Bid, not for another type argument.
   */
  private final Provider<InterstitialAdaptersFactory<Bid>> adaptersFactoryProvider;

  public IntersitialBrareRoFeaturesListenerV3_Factory(
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<InterstitialAdaptersFactory<Bid>> adaptersFactoryProvider) {
    this.settingsFacadeProvider = settingsFacadeProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.adaptersFactoryProvider = adaptersFactoryProvider;
  }

  @Override
  public IntersitialBrareRoFeaturesListenerV3 get() {
    return newInstance(settingsFacadeProvider.get(), biddingExperimentHelperProvider.get(), adaptersFactoryProvider.get());
  }

  public static IntersitialBrareRoFeaturesListenerV3_Factory create(
      Provider<AppSettingsManagerFacade> settingsFacadeProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<InterstitialAdaptersFactory<Bid>> adaptersFactoryProvider) {
    return new IntersitialBrareRoFeaturesListenerV3_Factory(settingsFacadeProvider, biddingExperimentHelperProvider, adaptersFactoryProvider);
  }

  /**
   * Static, so the listener can be built from ready objects without going through providers.
   */
  public static IntersitialBrareRoFeaturesListenerV3 newInstance(
      AppSettingsManagerFacade settingsFacade, BiddingExperimentHelper biddingExperimentHelper,
      InterstitialAdaptersFactory<Bid> adaptersFactory) {
    return new IntersitialBrareRoFeaturesListenerV3(settingsFacade, biddingExperimentHelper, adaptersFactory);
  }
}

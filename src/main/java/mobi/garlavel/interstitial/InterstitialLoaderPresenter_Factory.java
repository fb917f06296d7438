/*
 * Builds InterstitialLoaderPresenter objects from six dependencies: ad controller, logs facade,
 * root navigation controller, on-start manager, privacy controller and experiments helper. The
 * constructor and create only store the Providers. get resolves all six in that order and hands
 * them to newInstance, which calls the presenter constructor. The on-start manager comes through
 * its own Provider, and a new presenter is made on each get call.
 */
package mobi.garlavel.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.interstitial.InterstitialAdController;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialLoaderPresenter_Factory implements Factory<InterstitialLoaderPresenter> {
  // The Providers are stored unresolved, so no dependency is created until a presenter is actually
  // requested.
  private final Provider<InterstitialAdController> adControllerProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<InterstitialOnStartManager> onStartManagerProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  // Stores the six Providers in parameter order. Each parameter has a distinct Provider type, so a
  // swapped argument fails to compile.
  public InterstitialLoaderPresenter_Factory(Provider<InterstitialAdController> adControllerProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<InterstitialOnStartManager> onStartManagerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.adControllerProvider = adControllerProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.onStartManagerProvider = onStartManagerProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  // Resolution follows the parameter list. A Provider that throws stops the build before any later
  // Provider is called.
  @Override
  public InterstitialLoaderPresenter get() {
    return newInstance(adControllerProvider.get(), logsFacadeProvider.get(), navigationControllerProvider.get(), onStartManagerProvider.get(), privacyControllerProvider.get(), experimentsHelperProvider.get());
  }

  // Static entry point that wraps the six Providers in a new factory. It behaves the same as
  // calling the constructor.
  public static InterstitialLoaderPresenter_Factory create(
      Provider<InterstitialAdController> adControllerProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<InterstitialOnStartManager> onStartManagerProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InterstitialLoaderPresenter_Factory(adControllerProvider, logsFacadeProvider, navigationControllerProvider, onStartManagerProvider, privacyControllerProvider, experimentsHelperProvider);
  }

  // Direct constructor path for callers that already hold all six objects, and get routes through
  // here as well. A new InterstitialLoaderPresenter is returned on every call.
  public static InterstitialLoaderPresenter newInstance(
      InterstitialAdController adController, LogsFacade logsFacade,
      RootNavigationController navigationController, InterstitialOnStartManager onStartManager,
      PrivacyController privacyController, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InterstitialLoaderPresenter(adController, logsFacade, navigationController, onStartManager, privacyController, experimentsHelper);
  }
}

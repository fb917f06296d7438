/*
 * Supplies InterstitialBrareRoController to Dagger from five dependencies: a user data provider, a
 * brarero logger, interstitial bids storage, the engine v3 features listener and the brarero
 * analytics. Construction only stores the providers. Resolution happens in get(), which forwards
 * the results through newInstance to the controller's constructor in the order listed.
 */
package mobi.garlavel.ads.interstitial.brarero;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.brarero.logs.IBrareRoLogger;
import co.milavia.bricks.ads.brarero.storage.InterstitialBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.brarero.engine_v3.IntersitialBrareRoFeaturesListenerV3;

/**
 * Each get() resolves five providers and returns a new InterstitialBrareRoController; the
 * factory retains no controller.
 */
@DaggerGenerated
public final class InterstitialBrareRoController_Factory implements Factory<InterstitialBrareRoController> {
  /**
   * Despite the name, this holds a Provider of IUserDataProvider. The underlying IUserDataProvider
   * is obtained by calling get() on it.
   */
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<IBrareRoLogger> loggerProvider;

  /**
   * Whether the bids storage is shared across controllers is decided by how this provider is
   * bound, not here.
   */
  private final Provider<InterstitialBidsStorage> storageProvider;

  private final Provider<IntersitialBrareRoFeaturesListenerV3> featuresListenerProvider;

  private final Provider<InterstitialBrareRoAnalytics> analyticsProvider;

  public InterstitialBrareRoController_Factory(
      Provider<IUserDataProvider> userDataProvider, Provider<IBrareRoLogger> loggerProvider,
      Provider<InterstitialBidsStorage> storageProvider,
      Provider<IntersitialBrareRoFeaturesListenerV3> featuresListenerProvider,
      Provider<InterstitialBrareRoAnalytics> analyticsProvider) {
    this.userDataProvider = userDataProvider;
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
    this.featuresListenerProvider = featuresListenerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InterstitialBrareRoController get() {
    // Resolution order is user data, logger, storage, listener, then analytics. If one provider
    // throws, the later ones are not called and no controller is built.
    return newInstance(userDataProvider.get(), loggerProvider.get(), storageProvider.get(), featuresListenerProvider.get(), analyticsProvider.get());
  }

  public static InterstitialBrareRoController_Factory create(
      Provider<IUserDataProvider> userDataProvider, Provider<IBrareRoLogger> loggerProvider,
      Provider<InterstitialBidsStorage> storageProvider,
      Provider<IntersitialBrareRoFeaturesListenerV3> featuresListenerProvider,
      Provider<InterstitialBrareRoAnalytics> analyticsProvider) {
    return new InterstitialBrareRoController_Factory(userDataProvider, loggerProvider, storageProvider, featuresListenerProvider, analyticsProvider);
  }

  /**
   * Lets callers construct the controller directly from resolved dependencies, without any
   * provider.
   */
  public static InterstitialBrareRoController newInstance(IUserDataProvider userDataProvider,
      IBrareRoLogger logger, InterstitialBidsStorage storage,
      IntersitialBrareRoFeaturesListenerV3 featuresListener,
      InterstitialBrareRoAnalytics analytics) {
    return new InterstitialBrareRoController(userDataProvider, logger, storage, featuresListener, analytics);
  }
}

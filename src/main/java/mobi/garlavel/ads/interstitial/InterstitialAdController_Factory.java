/*
 * Assembles InterstitialAdController for Dagger from six providers: the context, the user data
 * provider, interstitial analytics, the watchdog manager, an rx Initializer and the brarero
 * interstitial controller. The providers are stored untouched at construction and resolved
 * together in get(), which forwards them through newInstance to the controller's constructor.
 * Analytics and the brarero controller have their own factories in this program, so resolving
 * those providers may build them as well.
 */
package mobi.garlavel.ads.interstitial;

import android.content.Context;

import co.milavia.bricks.rx.Initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager;
import mobi.garlavel.ads.interstitial.brarero.InterstitialBrareRoController;

@DaggerGenerated
public final class InterstitialAdController_Factory implements Factory<InterstitialAdController> {
  private final Provider<Context> contextProvider;

  /**
   * The field shares its name with the constructor parameter it stores, but it is a Provider of
   * UserDataProvider, not the UserDataProvider itself. get() calls .get() on it to obtain the
   * latter.
   */
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<InterstitialAdAnalytics> analyticsProvider;

  private final Provider<WatchdogInterstitialAndRewardedAdManager> watchdogManagerProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<InterstitialBrareRoController> brareRoControllerProvider;

  public InterstitialAdController_Factory(Provider<Context> contextProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<InterstitialAdAnalytics> analyticsProvider,
      Provider<WatchdogInterstitialAndRewardedAdManager> watchdogManagerProvider,
      Provider<Initializer> initializerProvider,
      Provider<InterstitialBrareRoController> brareRoControllerProvider) {
    this.contextProvider = contextProvider;
    this.userDataProvider = userDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.watchdogManagerProvider = watchdogManagerProvider;
    this.initializerProvider = initializerProvider;
    this.brareRoControllerProvider = brareRoControllerProvider;
  }

  @Override
  public InterstitialAdController get() {
    // Six provider calls per invocation, in constructor order, and a new controller is returned
    // every time. If an earlier provider throws, the later ones are never called.
    return newInstance(contextProvider.get(), userDataProvider.get(), analyticsProvider.get(), watchdogManagerProvider.get(), initializerProvider.get(), brareRoControllerProvider.get());
  }

  public static InterstitialAdController_Factory create(Provider<Context> contextProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<InterstitialAdAnalytics> analyticsProvider,
      Provider<WatchdogInterstitialAndRewardedAdManager> watchdogManagerProvider,
      Provider<Initializer> initializerProvider,
      Provider<InterstitialBrareRoController> brareRoControllerProvider) {
    return new InterstitialAdController_Factory(contextProvider, userDataProvider, analyticsProvider, watchdogManagerProvider, initializerProvider, brareRoControllerProvider);
  }

  /**
   * The argument order must follow the controller's constructor exactly, because get() passes
   * values positionally.
   */
  public static InterstitialAdController newInstance(Context context,
      UserDataProvider userDataProvider, InterstitialAdAnalytics analytics,
      WatchdogInterstitialAndRewardedAdManager watchdogManager, Initializer initializer,
      InterstitialBrareRoController brareRoController) {
    return new InterstitialAdController(context, userDataProvider, analytics, watchdogManager, initializer, brareRoController);
  }
}

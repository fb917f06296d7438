/*
 * Assembles RealInterstitialInActionAdController for Dagger from eleven providers covering
 * experiments, prefs, the Google initializer, click and loading controllers, fullscreen ad
 * analytics, the banner ad controller, two criteria, the Application and the on-start cooldown
 * manager. The constructor and create only store the providers; nothing is resolved until get(),
 * which calls every provider once per call and feeds the values to newInstance. newInstance calls
 * the controller's constructor directly, so the positional order of the eleven dependencies must
 * stay identical across create, the constructor, get() and newInstance. Each get() yields a new
 * controller unless the binding is scoped elsewhere.
 */
package mobi.garlavel.interstitial.action.main.real;

import android.app.Application;

import co.milavia.bricks.ads.util.init.lazy.GoogleInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.interstitial.FullscreenAdAnalytics;
import mobi.garlavel.interstitial.action.criterions.AppLeftKillingCriterion;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController;
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager;
import mobi.garlavel.main.ad.BannerAdController;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealInterstitialInActionAdController_Factory implements Factory<RealInterstitialInActionAdController> {
  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GoogleInitializer> googleInitializerProvider;

  // Typed by the click and loading controller interfaces, so the concrete implementations are
  // whatever the component binds to those interfaces.
  private final Provider<InterstitialActionClickController> interstitialActionClickControllerProvider;

  private final Provider<InterstitialActionLoadingController> interstitialActionLoadingControllerProvider;

  // Resolving this provider can in turn resolve the tracker, experiments analytics and config that
  // FullscreenAdAnalytics needs.
  private final Provider<FullscreenAdAnalytics> fullscreenAdAnalyticsProvider;

  private final Provider<BannerAdController> bannerAdControllerProvider;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  private final Provider<AppLeftKillingCriterion> appLeftKillingCriterionProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AdOnStartCooldownManager> adOnStartCooldownManagerProvider;

  // Every parameter is stored as is with no null checks, so a missing provider shows up only as a
  // NullPointerException on the first get().
  public RealInterstitialInActionAdController_Factory(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<Prefs> prefsProvider, Provider<GoogleInitializer> googleInitializerProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<InterstitialActionLoadingController> interstitialActionLoadingControllerProvider,
      Provider<FullscreenAdAnalytics> fullscreenAdAnalyticsProvider,
      Provider<BannerAdController> bannerAdControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      Provider<AppLeftKillingCriterion> appLeftKillingCriterionProvider,
      Provider<Application> applicationProvider,
      Provider<AdOnStartCooldownManager> adOnStartCooldownManagerProvider) {
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.prefsProvider = prefsProvider;
    this.googleInitializerProvider = googleInitializerProvider;
    this.interstitialActionClickControllerProvider = interstitialActionClickControllerProvider;
    this.interstitialActionLoadingControllerProvider = interstitialActionLoadingControllerProvider;
    this.fullscreenAdAnalyticsProvider = fullscreenAdAnalyticsProvider;
    this.bannerAdControllerProvider = bannerAdControllerProvider;
    this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
    this.appLeftKillingCriterionProvider = appLeftKillingCriterionProvider;
    this.applicationProvider = applicationProvider;
    this.adOnStartCooldownManagerProvider = adOnStartCooldownManagerProvider;
  }

  @Override
  public RealInterstitialInActionAdController get() {
    // Eleven provider calls happen per invocation, left to right; if any of them throws, the
    // values already resolved are dropped and no controller is built.
    return newInstance(appExperimentsHelperProvider.get(), prefsProvider.get(), googleInitializerProvider.get(), interstitialActionClickControllerProvider.get(), interstitialActionLoadingControllerProvider.get(), fullscreenAdAnalyticsProvider.get(), bannerAdControllerProvider.get(), interstitialActionCriterionProvider.get(), appLeftKillingCriterionProvider.get(), applicationProvider.get(), adOnStartCooldownManagerProvider.get());
  }

  // Static entry point for obtaining this factory; it only forwards the eleven providers to the
  // constructor in unchanged order.
  public static RealInterstitialInActionAdController_Factory create(
      javax.inject.Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<GoogleInitializer> googleInitializerProvider,
      javax.inject.Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      javax.inject.Provider<InterstitialActionLoadingController> interstitialActionLoadingControllerProvider,
      javax.inject.Provider<FullscreenAdAnalytics> fullscreenAdAnalyticsProvider,
      javax.inject.Provider<BannerAdController> bannerAdControllerProvider,
      javax.inject.Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      javax.inject.Provider<AppLeftKillingCriterion> appLeftKillingCriterionProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AdOnStartCooldownManager> adOnStartCooldownManagerProvider) {
    return new RealInterstitialInActionAdController_Factory(appExperimentsHelperProvider, prefsProvider, googleInitializerProvider, interstitialActionClickControllerProvider, interstitialActionLoadingControllerProvider, fullscreenAdAnalyticsProvider, bannerAdControllerProvider, interstitialActionCriterionProvider, appLeftKillingCriterionProvider, applicationProvider, adOnStartCooldownManagerProvider);
  }

  // Lets callers that already hold all eleven dependencies build the controller directly; the
  // values reach the constructor unchanged and unchecked.
  public static RealInterstitialInActionAdController newInstance(
      GarlaVelAppExperimentsHelper appExperimentsHelper, Prefs prefs,
      GoogleInitializer googleInitializer,
      InterstitialActionClickController interstitialActionClickController,
      InterstitialActionLoadingController interstitialActionLoadingController,
      FullscreenAdAnalytics fullscreenAdAnalytics, BannerAdController bannerAdController,
      InterstitialActionCriterion interstitialActionCriterion,
      AppLeftKillingCriterion appLeftKillingCriterion, Application application,
      AdOnStartCooldownManager adOnStartCooldownManager) {
    return new RealInterstitialInActionAdController(appExperimentsHelper, prefs, googleInitializer, interstitialActionClickController, interstitialActionLoadingController, fullscreenAdAnalytics, bannerAdController, interstitialActionCriterion, appLeftKillingCriterion, application, adOnStartCooldownManager);
  }
}

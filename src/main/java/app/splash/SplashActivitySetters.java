/*
 * Member-injection helpers for SplashActivity: each static method assigns one provider to one
 * field of the activity and does nothing else, so call order does not matter and a null provider
 * is stored as is.
 */
package app.splash;

import app.analytics4.SplashscreenAnalytics;
import experiment.AdOnStartGate;
import app.gallery2.FeaturedFeedSource;
import app.launch.LaunchTracker;
import app.onboarding2.OnboardingFeatureGate;
import app.privacy.binding.PrivacyDialogController;
import app.settings.manager.TimeoutAwaiter;
import app.startup2.AppStartupManager;
import app.startup5.StartupAnalytics;
import mobi.garlavel.splash.SplashActivity;

/**
 * Each setter stores one javax.inject.Provider wrapper in the SplashActivity field named in its body; the method
 * name does not tell which field.
 */
public final class SplashActivitySetters {
    public static void setSplashPresenter(SplashActivity activity, javax.inject.Provider<AdOnStartGate> adOnStartGate) {
        activity.appRestartManager = adOnStartGate;
    }

    public static void setSplashRouter(SplashActivity activity, javax.inject.Provider<AppStartupManager> startupManager) {
        activity.applicationController = startupManager;
    }

    public static void setSplashCommands(SplashActivity activity, javax.inject.Provider<SplashscreenAnalytics> analytics) {
        activity.commonAnalytics = analytics;
    }

    /**
     * The ViewIntentHandler provider lands in deeplinkTracker; ViewIntentHandler reports launches
     * only for VIEW intents.
     */
    public static void setSplashCallbacks(SplashActivity activity, javax.inject.Provider<ViewIntentHandler> intentHandler) {
        activity.deeplinkTracker = intentHandler;
    }

    /**
     * setSplashLinks and setSplashTimer both take a TimeoutAwaiter provider; this one fills
     * experimentsSwapper and setSplashTimer fills featuresSwapper, so mixing up the two calls
     * swaps which awaiter each field gets without any compile error.
     */
    public static void setSplashLinks(SplashActivity activity, javax.inject.Provider<TimeoutAwaiter> awaiter) {
        activity.experimentsSwapper = awaiter;
    }

    public static void setSplashTimer(SplashActivity activity, javax.inject.Provider<TimeoutAwaiter> awaiter) {
        activity.featuresSwapper = awaiter;
    }

    public static void setSplashAnalytics(SplashActivity activity, javax.inject.Provider<OnboardingFeatureGate> featureGate) {
        activity.onboardingCriterion = featureGate;
    }

    /**
     * openSourceController here and rootMenuItemProvider below get LaunchTracker and
     * FeaturedFeedSource providers, the same field names and types StartActivitySetters fills on
     * StartActivity.
     */
    public static void setSplashNavigator(SplashActivity activity, javax.inject.Provider<LaunchTracker> launchTracker) {
        activity.openSourceController = launchTracker;
    }

    public static void setSplashSession(SplashActivity activity, javax.inject.Provider<PrivacyDialogController> dialogController) {
        activity.privacyDialogController = dialogController;
    }

    public static void setSplashProfile(SplashActivity activity, javax.inject.Provider<FeaturedFeedSource> feedSource) {
        activity.rootMenuItemProvider = feedSource;
    }

    public static void setSplashSettings(SplashActivity activity, javax.inject.Provider<SplashInitializingBarrier> barrier) {
        activity.splashInitializingBarrier = barrier;
    }

    public static void setSplashUpdates(SplashActivity activity, javax.inject.Provider<LoadingAnimatable> animatable) {
        activity.splashProgressPresenter = animatable;
    }

    /**
     * SplashTimings is the same type RegionLoader reads its short geo-IP timeout from.
     */
    public static void setSplashPermissions(SplashActivity activity, javax.inject.Provider<SplashTimings> timings) {
        activity.splashTimeoutProvider = timings;
    }

    /**
     * StartActivitySetters.setRouterProvider writes an AppStartRouter provider into a
     * StartActivity field of the same name.
     */
    public static void setSplashRouterProvider(SplashActivity activity, javax.inject.Provider<AppStartRouter> router) {
        activity.startIntentHandler = router;
    }

    public static void setSplashLaunchers(SplashActivity activity, javax.inject.Provider<StartupAnalytics> startupAnalytics) {
        activity.timeToStartLogger = startupAnalytics;
    }

    /**
     * The SplashListenersHolder provider is stored in timersController, not in a field named after
     * listeners.
     */
    public static void setSplashDeepLinks(SplashActivity activity, javax.inject.Provider<SplashListenersHolder> listenersHolder) {
        activity.timersController = listenersHolder;
    }

}

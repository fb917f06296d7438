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
 * Each setter stores one yy.a_2 wrapper in the SplashActivity field named in its body; the method
 * name does not tell which field.
 */
public final class SplashActivitySetters {
    public static void setSplashPresenter(SplashActivity activity, yy.a_2<AdOnStartGate> adOnStartGate) {
        activity.appRestartManager = adOnStartGate;
    }

    public static void setSplashRouter(SplashActivity activity, yy.a_2<AppStartupManager> startupManager) {
        activity.applicationController = startupManager;
    }

    public static void setSplashCommands(SplashActivity activity, yy.a_2<SplashscreenAnalytics> analytics) {
        activity.commonAnalytics = analytics;
    }

    public static void setSplashCallbacks(SplashActivity activity, yy.a_2<ViewIntentHandler> intentHandler) {
        activity.deeplinkTracker = intentHandler;
    }

    /**
     * Takes the same TimeoutAwaiter type as setSplashTimer but fills experimentsSwapper. The two
     * fields are set separately.
     */
    public static void setSplashLinks(SplashActivity activity, yy.a_2<TimeoutAwaiter> awaiter) {
        activity.experimentsSwapper = awaiter;
    }

    public static void setSplashTimer(SplashActivity activity, yy.a_2<TimeoutAwaiter> awaiter) {
        activity.featuresSwapper = awaiter;
    }

    public static void setSplashAnalytics(SplashActivity activity, yy.a_2<OnboardingFeatureGate> featureGate) {
        activity.onboardingCriterion = featureGate;
    }

    public static void setSplashNavigator(SplashActivity activity, yy.a_2<LaunchTracker> launchTracker) {
        activity.openSourceController = launchTracker;
    }

    public static void setSplashSession(SplashActivity activity, yy.a_2<PrivacyDialogController> dialogController) {
        activity.privacyDialogController = dialogController;
    }

    public static void setSplashProfile(SplashActivity activity, yy.a_2<FeaturedFeedSource> feedSource) {
        activity.rootMenuItemProvider = feedSource;
    }

    public static void setSplashSettings(SplashActivity activity, yy.a_2<SplashInitializingBarrier> barrier) {
        activity.splashInitializingBarrier = barrier;
    }

    public static void setSplashUpdates(SplashActivity activity, yy.a_2<LoadingAnimatable> animatable) {
        activity.splashProgressPresenter = animatable;
    }

    public static void setSplashPermissions(SplashActivity activity, yy.a_2<SplashTimings> timings) {
        activity.splashTimeoutProvider = timings;
    }

    public static void setSplashRouterProvider(SplashActivity activity, yy.a_2<AppStartRouter> router) {
        activity.startIntentHandler = router;
    }

    public static void setSplashLaunchers(SplashActivity activity, yy.a_2<StartupAnalytics> startupAnalytics) {
        activity.timeToStartLogger = startupAnalytics;
    }

    public static void setSplashDeepLinks(SplashActivity activity, yy.a_2<SplashListenersHolder> listenersHolder) {
        activity.timersController = listenersHolder;
    }

}

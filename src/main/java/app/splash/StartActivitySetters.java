package app.splash;

import app.gallery2.FeaturedFeedSource;
import app.launch.LaunchTracker;
import mobi.garlavel.splash.StartActivity;

/**
 * Each setter stores a javax.inject.Provider wrapper in the StartActivity field named in its body; go by that
 * field, not the method name.
 */
public final class StartActivitySetters {
    public static void setWindowManagerProvider(StartActivity activity, javax.inject.Provider<LaunchTracker> launchTracker) {
        activity.openSourceController = launchTracker;
    }

    public static void setSessionProvider(StartActivity activity, javax.inject.Provider<FeaturedFeedSource> feedSource) {
        activity.rootMenuItemProvider = feedSource;
    }

    public static void setRouterProvider(StartActivity activity, javax.inject.Provider<AppStartRouter> router) {
        activity.startIntentHandler = router;
    }

}

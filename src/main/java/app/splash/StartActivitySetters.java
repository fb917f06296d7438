package app.splash;

import app.gallery2.FeaturedFeedSource;
import app.launch.LaunchTracker;
import mobi.garlavel.splash.StartActivity;

/**
 * Each setter stores a yy.a_2 wrapper in the StartActivity field named in its body; go by that
 * field, not the method name.
 */
public final class StartActivitySetters {
    public static void setWindowManagerProvider(StartActivity activity, yy.a_2<LaunchTracker> launchTracker) {
        activity.openSourceController = launchTracker;
    }

    public static void setSessionProvider(StartActivity activity, yy.a_2<FeaturedFeedSource> feedSource) {
        activity.rootMenuItemProvider = feedSource;
    }

    public static void setRouterProvider(StartActivity activity, yy.a_2<AppStartRouter> router) {
        activity.startIntentHandler = router;
    }

}

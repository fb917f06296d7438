/*
 * Static helpers that assign the region tracker and splash timers controller to
 * RegionChooseDialogFragment; both must run before the dialog attaches.
 */
package mobi.garlavel.international.chooser;

import mobi.garlavel.splash.SplashTimersController;

public final class RegionChooseDialogFragmentSetters {

    public static void setRegionNavigator(RegionChooseDialogFragment target, RegionAnalyticTracker injected) {
        target.regionNavigator = injected;
    }

    public static void setAnalytics(RegionChooseDialogFragment target, SplashTimersController injected) {
        target.analytics = injected;
    }
}

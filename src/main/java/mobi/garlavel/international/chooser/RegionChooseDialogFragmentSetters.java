package mobi.garlavel.international.chooser;

import region.choice.RegionListener;

import app.splash.SplashListenersHolder;

/**
 * Both fields must be set before onAttach and onStart, which use them unchecked.
 */
public final class RegionChooseDialogFragmentSetters {

    public static void setRegionNavigator(RegionChooseDialogFragment target, RegionListener injected) {
        target.regionNavigator = injected;
    }

    public static void setAnalytics(RegionChooseDialogFragment target, SplashListenersHolder injected) {
        target.analytics = injected;
    }
}

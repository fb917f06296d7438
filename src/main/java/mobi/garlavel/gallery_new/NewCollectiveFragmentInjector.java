/*
 * Static setters that each copy one dependency straight into a package-visible field of
 * NewCollectiveFragment. The setter names don't match the fields they fill: setCollectivePresenter
 * fills loadingController and setFeedLoader fills lifecycleTracker2.
 */
package mobi.garlavel.gallery_new;

import ixroza.IxroZaPopup;
import app.startup2.EnabledFlag;
import app.toolbar.presenter.ToolbarPresenter;
import app.tutorial.CollectiveTutorialController;

public final class NewCollectiveFragmentInjector {

    /**
     * No null check is made, so a null argument is stored as is, and calling a setter again
     * overwrites the earlier value.
     */
    public static void setCollectivePresenter(NewCollectiveFragment target, EnabledFlag enabledFlag) {
        target.loadingController = enabledFlag;
    }

    public static void setFeedLoader(NewCollectiveFragment target, IxroZaPopup ixroZaPopup) {
        target.lifecycleTracker2 = ixroZaPopup;
    }

    public static void setFeatureCheck(NewCollectiveFragment target, CollectiveTutorialController collectiveTutorialController) {
        target.impressionTracker = collectiveTutorialController;
    }

    public static void setTypeProvider(NewCollectiveFragment target, ToolbarPresenter toolbarPresenter) {
        target.toolbarItem = toolbarPresenter;
    }

}

/*
 * Base for the menu gallery fragments. It calls the onFirstPageLoaded hook whenever a feed update
 * has load direction 0. It also keeps visibilityListener registered with the ban popup controller
 * from onViewCreated until onDestroyView.
 */
package mobi.garlavel.gallery_new;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;

public abstract class NewMenuGalleryFragment extends NewGalleryFragment {
    @Inject
    BanPopupController mBanPopupController;
    @Inject
    protected NotificationCounterManagerDelegate mCounterManagerDelegate;

    /**
     * Empty by default, so subclasses that do not override it do nothing on a direction-0 load.
     */
    protected void onFirstPageLoaded() {
    }

    @Override
    protected void updateFunnyInfo(int feedLoadDirection) {
        super.updateFunnyInfo(feedLoadDirection);
        // Only direction 0 triggers the hook, after super.updateFunnyInfo has processed the
        // update.
        if (feedLoadDirection == 0) {
            onFirstPageLoaded();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed after super.onDestroyView(), the reverse of onViewCreated, which adds it after
        // super.
        this.mBanPopupController.removeOverlayCallback(this.visibilityListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mBanPopupController.addOverlayCallback(this.visibilityListener);
    }
}

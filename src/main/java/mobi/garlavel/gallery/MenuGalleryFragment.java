/*
 * Layers menu, long-intro and ban-popup behaviour onto the gallery fragment. When the view is
 * created it may start the long intro and register the shared visibility callback and intro
 * listener, and it always registers that callback with the ban popup. onDestroyView removes them
 * again. The intro listener turns numbered intro steps into pager, menu, comment and share
 * actions. Subclasses can react to the first page through onFirstPageSelected.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.gallery.intro.ILongIntroViewController;
import mobi.garlavel.gallery.intro.LongIntroActionListener;
import mobi.garlavel.menu.MenuItem;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mainmenu.MainMenuPresenter2;
import mobi.garlavel.rest.content.GarlaVel;

public abstract class MenuGalleryFragment extends GalleryFragment {

    @Inject
    protected NotificationCounterManagerDelegate notificationCounterManagerDelegate;

    @Inject
    ILongIntroViewController longIntroViewController;
    @Inject
    MenuActionsDirector menuActionsDirector;
    @Inject
    BanPopupController banPopupController;

    /**
     * One listener instance is kept so the same object is set when the view is created and cleared
     * when it is destroyed.
     */
    private final IntroActionListener introActionListener = new IntroActionListener();

    @Override
    protected void onPositionSelected(int position) {
        super.onPositionSelected(position);
        // The hook runs only for position 0, after the base class has handled the selection.
        if (position == 0) {
            onFirstPageSelected();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The intro callback is removed even when the intro was never started.
        longIntroViewController.removeIntroCallback(visibilityCallback);
        longIntroViewController.setLongIntroActionListener(null);
        banPopupController.removeOverlayCallback(visibilityCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (longIntroCriterion.needToShowLongIntro()) {
            longIntroViewController.startLongIntro(requireContext());
            longIntroViewController.addIntroCallback(visibilityCallback);
            longIntroViewController.setLongIntroActionListener(introActionListener);
        }
        // Unlike the intro callbacks, the ban popup callback is registered on every view creation.
        banPopupController.addOverlayCallback(visibilityCallback);
    }

    protected void onFirstPageSelected() {
    }

    private class IntroActionListener implements LongIntroActionListener {
        @Override
        public void onActionCompleted(int index) {
            // Taken before the switch, though only steps 15 and 19 use it.
            MainMenuPresenter2 mainMenuController = getMenuController2();
            // Any step index not listed here does nothing.
            switch (index) {
                case 6:
                    expandTopPanel();
                    break;
                case 2:
                    // Advances one page with animation; step 16 below jumps two pages without it.
                    pagerController.setCurrentItem(pagerController.getCurrentItem() + 1, true);
                    break;
                case 10:
                    playSmileAnimation();
                    break;
                case 4:
                    openComments(false);
                    break;
                case 8:
                    showDisabledActionsSheet();
                    break;
                case 9:
                    sharePopupController.dismissActiveSheet();
                    break;
                case 5:
                case 7:
                    // Steps 5 and 7 share the same back-press handling.
                    canHandleBackPress();
                    break;
                case 14:
                    menuActionsDirector.showMenu();
                    // falls through: the menu is shown once more below
                case 18:
                    menuActionsDirector.showMenu();
                    break;
                case 15:
                    mainMenuController.justSelectMenuItem(MenuItem.SUBSCRIPTIONS);
                    break;
                case 16:
                    // The menu is hidden before the pager jumps two pages ahead.
                    menuActionsDirector.hideMenu();
                    pagerController.setCurrentItem(pagerController.getCurrentItem() + 2, false);
                    break;
                case 19:
                    mainMenuController.openItem(MenuItem.EXPLORE, null, null);
                    break;
                case 20:
                    menuActionsDirector.hideMenu();
                    break;
            }
        }

        private void playSmileAnimation() {
            lottieAnimatorHolder.getAnimator().startSmileAnimation(smileResourcesProvider);
        }

        private void showDisabledActionsSheet() {
            GarlaVel currentContent = getCurrentContent();
            // No sheet is shown when there is no current content.
            if (currentContent == null) {
                return;
            }
            // The sheet receives whether the user can delete their own content.
            boolean canDeleteContent = canDeleteOwnContent();
            sharePopupController.showDisabledActionsSheet(currentContent, canDeleteContent);
        }
    }
}

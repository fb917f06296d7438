/*
 * Static setters that write a given dependency straight into one field of a NewMenuGalleryFragment
 * each; the target fields therefore cannot be private.
 */
package mobi.garlavel.gallery_new;

import app.bans.popup.BanPopupController;
import app.notifications.menu.CounterUpdater;

public final class NewMenuGalleryFragmentInjector {

    public static void setMenuListener(NewMenuGalleryFragment newMenuGalleryFragment, CounterUpdater counterUpdater) {
        newMenuGalleryFragment.menuController2 = counterUpdater;
    }

    public static void setMenuActions(NewMenuGalleryFragment newMenuGalleryFragment, BanPopupController menuActions) {
        newMenuGalleryFragment.galleryTracker = menuActions;
    }
}

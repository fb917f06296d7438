package mobi.garlavel.gallery_new.mono

import android.content.DialogInterface
import app.gallery2.FeaturedFeedSource
import mobi.garlavel.menu.MenuItem as MenuItem2
import app.navigation3.MenuNavigator
import app.safemode.SafeModeChecker
import mobi.garlavel.fragment.AlertDialogFragment

class PublishingDialogFragment : AlertDialogFragment() {

    lateinit var rootMenuItemProvider: FeaturedFeedSource

    lateinit var hideCollectiveCriterion: SafeModeChecker

    lateinit var menuCoordinator: MenuNavigator

    override fun onNegativeClick() {
    }

    override fun onPositiveClick() {
        dismissAllowingStateLoss()
    }

    /**
     * Navigation runs here, not in onPositiveClick, so it happens however the dialog closes. Safe
     * mode opens the featured feed type instead of COLLECTIVE.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val chooseMenu = if (hideCollectiveCriterion.isSafeModeActive) {
            rootMenuItemProvider.getFeedType()
        } else {
            MenuItem2.COLLECTIVE
        }
        menuCoordinator.openMenuItem(chooseMenu)
    }
}

/*
 * Alert dialog that, on any dismissal, opens a main-menu screen chosen from two feature checks.
 */
package mobi.garlavel.gallery_new.mono

import android.content.DialogInterface
import mobi.garlavel.app.Navigator
import mobi.garlavel.fragment.AlertDialogFragment
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.main.menu.MainMenuItem

class PublishingDialogFragment : AlertDialogFragment() {

    /**
     * This and the two criteria below must be assigned before the dialog is dismissed, since
     * onDismiss reads all three.
     */
    lateinit var rootMenuItemProvider: RootMenuItemProvider

    lateinit var hideCollectiveCriterion: HideCollectiveCriterion

    lateinit var recommendedFeedCriterion: RecommendedFeedCriterion

    override fun onNegativeClick() {
    }

    override fun onPositiveClick() {
        // Closing here triggers onDismiss, which performs the navigation.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The provider's root item is used if collective is hidden or the recommended feed is on;
        // COLLECTIVE is opened only when neither holds.
        val chooseMenu = if (hideCollectiveCriterion.isCollectiveHidden() || recommendedFeedCriterion.isRecommendedFeedEnabled) {
            rootMenuItemProvider.provideRootMainMenuItem()
        } else {
            MainMenuItem.COLLECTIVE
        }
        // Navigation starts before the base dismiss logic runs.
        requireContext().startActivity(Navigator.navigateToMenu(requireContext(), chooseMenu))
        super.onDismiss(dialog)
    }
}

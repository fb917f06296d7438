/*
 * Keeps the overlay height from going below the unread-progress holder height, so a requested
 * height of 40 with a holder of 56 gives 56.
 */
package mobi.garlavel.gallery.unreadprogress.ui.progress

import android.app.Activity
import mobi.garlavel.gallery.OverlayController

class UnreadProgressOverlayController(
    activity: Activity,
    private val unreadProgressBarViewController: IUnreadProgressBarViewController
) : OverlayController(activity) {

    override fun clampOverlay(height: Int): Int {
        return Math.max(unreadProgressBarViewController.unreadsViewHolderHeight, height)
    }
}

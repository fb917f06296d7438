/*
 * Supplies an overlay offset equal to the unread progress bar's view holder height, read from the
 * controller on each computeOffset call.
 */
package mobi.garlavel.gallery_new.unreadprogress.ui.progress

import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController
import mobi.garlavel.gallery_new.NewOverlayController

class NewUnreadProgressOverlayController(
    private val unreadProgressBarViewController: IUnreadProgressBarViewController
) : NewOverlayController() {

    override fun computeOffset(): Int = unreadProgressBarViewController.unreadsViewHolderHeight
}

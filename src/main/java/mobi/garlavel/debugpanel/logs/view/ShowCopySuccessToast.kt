/*
 * Shows a notice after a log has been copied.
 */
package mobi.garlavel.debugpanel.logs.view

import co.`milavia`.bricks.note.controller.NoteController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

internal class ShowCopySuccessToast(private val holder: NewBaseControllerViewHolder) : (Unit) -> Unit {

    /**
     * Runs as the subscriber of the long-click stream, after CopyLogToClipboard in doOnNext.
     */
    override fun invoke(unit: Unit) {
        NoteController.toasts().showNotification(
            holder.context,
            R.string.feed_action_copy_link_success_notification
        )
    }

}

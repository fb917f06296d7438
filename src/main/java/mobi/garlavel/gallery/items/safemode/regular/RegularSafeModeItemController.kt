/*
 * Shows a safe-mode overlay over a gallery item while its thumbnail must stay blurred, and lets
 * the user switch safe mode off from that overlay. attach builds a SafeModeItemViewHolder,
 * connects its turn-off action to the updater, subscribes to thumb state changes and applies the
 * current state at once. detach undoes each of these steps. Only the thumb listener toggles the
 * overlay, and it reads viewHolder, so both fields are set in attach and cleared in detach.
 */
package mobi.garlavel.gallery.items.safemode.regular

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.nets.http.HttpCallResult
import co.`milavia`.bricks.note.controller.NoteController
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState
import mobi.garlavel.gallery.items.controllers.thumb.ThumbStatus
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.gallery.items.safemode.SafeModeItemController
import mobi.garlavel.profile.settings.privacy.safemode.SafeModeUpdater
import javax.inject.Inject

class RegularSafeModeItemController @Inject constructor(
    private val safeModeUpdater: SafeModeUpdater,
    private val galleryFragment: GalleryFragment
) : SafeModeItemController {

    private val thumbStateListener = object : ThumbViewController.ThumbEventListener {
        override fun onThumbStateChanged(state: ImmutableThumbState) {
            val status = state.status
            // The overlay is visible only for NOT_LOADED or SHOWN while needToBlur is true; for
            // example SHOWN with needToBlur false, or any other status, hides it.
            ViewUtils.setViewVisibility(
                viewHolder?.safeModeContainer,
                (status == ThumbStatus.NOT_LOADED || status == ThumbStatus.SHOWN) && state.needToBlur
            )
        }

        override fun showErrorMessage(error: HttpCallResult<*>) {
            super.showErrorMessage(error)
        }
    }

    private var viewHolder: SafeModeItemViewHolder? = null
    private var thumbViewController: ThumbViewController? = null

    override fun attach(view: View, thumbViewController: ThumbViewController) {
        viewHolder = SafeModeItemViewHolder(view).apply {
            turnOff = {
                safeModeUpdater.update(false, object : SafeModeUpdater.OperationNetworkErrorListener {
                    override fun onNetError(netError: NetError) {
                        NoteController.snacks().showNotification(
                            galleryFragment,
                            R.string.blocked_user_profile_open_alert,
                            NoteController.NtType.REST,
                            0
                        )
                    }
                })
            }
        }
        thumbViewController.addThumbStateListener(thumbStateListener)
        this.thumbViewController = thumbViewController
        // Applies the current state straight away, since the listener otherwise fires only on the
        // next change.
        thumbStateListener.onThumbStateChanged(thumbViewController.state)
    }

    override fun detach() {
        thumbViewController?.run {
            // Unsubscribing before the holder is cleared stops later thumb events from reaching
            // this controller after detach.
            removeThumbStateListener(thumbStateListener)
            thumbViewController = null
        }
        viewHolder?.safeModeContainer?.visibility = View.GONE
        viewHolder?.unbind()
        viewHolder = null
    }
}

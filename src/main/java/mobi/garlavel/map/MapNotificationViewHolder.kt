/*
 * Drives a popup that shows one location request with accept, reject and close buttons. Showing
 * sets the popup visible at alpha 0, then animates it to alpha 1 and translationY 100. Hiding
 * animates it back to translationY 0 and alpha 0, then sets it GONE. If the popup is already
 * visible, show binds the new text at once, fades the popup out, and then animates it in again.
 * Button visibility is set separately through showButtons.
 */
package mobi.garlavel.map

import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class MapNotificationViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private var acceptButton: Button? = view.findViewById(R.id.btnAccept)
    private var rejectButton: Button? = view.findViewById(R.id.btnReject)
    private var closeButton: ImageButton? = view.findViewById(R.id.btnClose)
    private var popupLayout: LinearLayout? = view.findViewById(R.id.popupLocationRequest)
    private var infoText: TextView? = view.findViewById(R.id.tvRequestInfo)

    fun acceptClicks() = acceptButton?.clicks()

    fun bindData(data: String) {
        infoText?.text = data
    }

    fun closeClicks() = closeButton?.clicks()

    /**
     * This needs popupLayout to be present, so call it only before unbind. The returned animator
     * lets callers add their own actions.
     */
    fun hide(): ViewPropertyAnimator = popupLayout!!.animate()
            .translationY(0f)
            .alpha(0f)
            .withEndAction(this::hidePopupView)


    fun rejectClicks() = rejectButton?.clicks()

    fun show(data: String) {
        bindData(data)
        val popupVisibility = popupLayout?.visibility
        if (popupVisibility == View.VISIBLE) {
            // This second withEndAction replaces the one set by hide, so the popup does not go
            // GONE in between. It fades out and then runs the fade-in.
            hide().withEndAction(this::showPendingPopup)
        } else {
            animatePopupIn()
        }
    }

    fun showButtons(show: Boolean) {
        ViewUtils.setViewsVisibility(show, acceptButton, rejectButton)
    }

    private fun showPendingPopup() {
        animatePopupIn()
    }

    private fun animatePopupIn() {
        // The start action puts alpha back to 0 and makes the view visible, so each fade-in starts
        // from fully transparent, even after a partial hide.
        popupLayout?.animate()
                ?.translationY(100f)
                ?.alpha(1f)
                ?.withStartAction(this::resetPopupAlpha)
    }

    private fun hidePopupView() {
        popupLayout?.visibility = View.GONE
    }

    private fun resetPopupAlpha() {
        popupLayout?.alpha = 0f
        popupLayout?.visibility = View.VISIBLE
    }

    override fun unbind() {
        // Stops any running popup animation before the view references are dropped.
        popupLayout?.animate()?.cancel()
        acceptButton = null
        rejectButton = null
        closeButton = null
        popupLayout = null
        infoText = null
    }
}

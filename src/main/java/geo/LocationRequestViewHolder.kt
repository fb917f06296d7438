/*
 * Binds the location request popup: looks up its views once, exposes button clicks as Rx streams
 * and fades the popup in and out with ViewPropertyAnimator. showRequest sets the text and, if the
 * popup is already showing, hides it before showing it again. release2 cancels the running
 * animation and drops every view reference, after which the methods using safe calls do nothing.
 */
package geo

import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ViewUtils
import com.americasbestpics.R
import io.reactivex.Observable
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks

class LocationRequestViewHolder constructor(view: View) : ViewHolderBase(view) {
    private var acceptButton: Button? = null
    private var rejectButton: Button? = null
    private var closeButton: ImageButton? = null

    private var requestPopup: LinearLayout? = null
    private var infoText: TextView? = null

    init {
        acceptButton = view.findViewById(R.id.btnAccept)
        rejectButton = view.findViewById(R.id.btnReject)
        // The close button id comes from the com.smaato.sdk R class, not the app's own R.
        closeButton = view.findViewById(com.smaato.sdk.R.id.btnClose)
        requestPopup = view.findViewById(R.id.popupLocationRequest)
        infoText = view.findViewById(R.id.tvRequestInfo)
    }

    fun showInfo(data: String) {
        infoText?.let {
            it.text = data
        }
    }

    fun closeClicks(): Observable<Unit>? {
        return closeButton?.let { it.clicks() }
    }

    fun setButtonsVisible(isVisible: Boolean) {
        ViewUtils.setViewsVisible(isVisible, acceptButton, rejectButton)
    }

    fun animateHidePopup(): ViewPropertyAnimator {
        // Unlike the other methods this uses !!, so calling it after release2 throws. The animator
        // is returned so callers can attach their own end action.
        return requestPopup!!.animate().translationY(0f).alpha(0f).withEndAction({ hidePopup() })
    }

    private fun hidePopup() {
        requestPopup?.let { it.visibility = View.GONE }
    }

    private fun showPopupAfterHide() {
        showPopup()
    }

    fun acceptClicks(): Observable<Unit>? {
        return acceptButton?.let { it.clicks() }
    }

    private fun showPopup() {
        requestPopup
            ?.let {
                // The start action sets alpha to 0 and makes the view visible, so the fade to
                // alpha 1 starts from transparent.
                it.animate().run {
                    translationY(100f)
                        .alpha(1f)
                        .withStartAction({
                            requestPopup?.alpha = 0f
                            requestPopup?.visibility = View.VISIBLE
                        })
                }
            }
    }

    fun rejectClicks(): Observable<Unit>? {
        return rejectButton?.let { it.clicks() }
    }

    fun showRequest(data: String) {
        showInfo(data)
        // A visible popup is hidden first and shown again once that animation ends
        requestPopup?.takeIf { it.visibility == View.VISIBLE }
            ?.run {
                animateHidePopup().withEndAction({ showPopupAfterHide() })
            }
            ?: run {
                showPopup()
            }
    }

    override fun release2() {
        val animator = requestPopup?.animate()
        animator?.cancel()
        acceptButton = null
        rejectButton = null
        closeButton = null
        requestPopup = null
        infoText = null
    }
}

/*
 * Holds the map-user panel's views and switches them between loading, loaded, empty and error
 * states. Each state method sets every view it touches, so the states can follow one another in
 * any order. Content views are made INVISIBLE rather than GONE. The click streams are created
 * fresh on each call, and release2 drops all view references.
 */
package app.map.userpanel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.americasbestpics.R
import geo.MarkerIconIds
import io.reactivex.Observable
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.view.progress.DelayedProgressBar
import ui.view.ViewHolderBase
import app.ui.ViewUtils
import com.jakewharton.rxbinding3.view.clicks

class MapUserViewHolder(
        view: View
) : ViewHolderBase(view) {

    private var connectButton : Button? = view.findViewById(R.id.btnConnect)
    private var requestSentButton : Button? = view.findViewById(R.id.btnRequestSent)
    private var tryAgainView: ImageView? = view.findViewById(R.id.ivTryAgain)
    private var emptyView: TextView? = view.findViewById(R.id.tvEmpty)
    private var avatarView: ImageView? = view.findViewById(R.id.ivAvatar)
    private var smilesCountView: TextView? = view.findViewById(R.id.panelSmilesCount)
    private var progressBar: DelayedProgressBar? = view.findViewById(R.id.pbLoading)

    init {
        // The empty message is the unavailable string with a fixed prefix and two line breaks in
        // front of it.
        emptyView?.text =  "\uD83D\uDE12 \n\n${view.context.getString(R.string.map_user_unavailable)}"
    }

    fun bind(user: MapUser) {
        // This first makes both buttons visible and hides the progress bar, and the status check
        // below then hides one button. The order matters: calling showLoading after the check
        // would show both buttons.
        showLoading(false)
        avatarView?.setImageResource(MarkerIconIds.primaryIconId(user.user.id))
        smilesCountView?.text = SmilesCountFormatter.formatSmilesCount(context,
                user.user.totalSmilesCount)

        if (user.requestStatus == "none") {
            connectButton?.visibility = View.VISIBLE
            requestSentButton?.visibility = View.GONE
        } else {
            connectButton?.visibility = View.GONE
            requestSentButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Everything else is made INVISIBLE, including the progress bar and the try-again icon, so
     * only the empty text shows.
     */
    fun showEmpty() {
        ViewUtils.setViewsVisibility(View.INVISIBLE, avatarView, smilesCountView, connectButton,
                requestSentButton,
                progressBar,
                tryAgainView)

        emptyView?.visibility = View.VISIBLE
    }

    /**
     * Only the try-again icon stays visible. The content keeps its layout space, while the
     * progress bar and the empty text are removed.
     */
    fun showError() {
        ViewUtils.setViewsVisibility(View.INVISIBLE, avatarView, smilesCountView, connectButton,
                requestSentButton)
        ViewUtils.setViewsVisibility(View.GONE, progressBar, emptyView)
        ViewUtils.setViewVisible(tryAgainView, true)
    }

    /**
     * Returns null after release2 or when the layout has no btnConnect.
     */
    fun connectClicks(): Observable<Unit>? = connectButton?.let { it.clicks() }

    fun tryAgainClicks(): Observable<Unit>? = tryAgainView?.let { it.clicks() }

    fun setConnectEnabled(isEnabled: Boolean) {
        if (connectButton != null) {
            connectButton?.isEnabled = isEnabled
        }
    }

    fun showLoading(show: Boolean) {
        // true hides the content but keeps its space. false shows the content, with both buttons
        // visible until bind picks one.
        val visibility = if (show) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        ViewUtils.setViewsVisibility(visibility, avatarView, smilesCountView, connectButton,
                requestSentButton)
        // The try-again and empty views are always removed, whichever way show goes, so a reload
        // clears an earlier error or empty state.
        ViewUtils.setViewsVisibility(View.GONE, tryAgainView, emptyView)
        ViewUtils.setViewsVisible(show, progressBar)
    }

    override fun release2() {
        connectButton = null
        requestSentButton = null
        tryAgainView = null
        emptyView = null
        avatarView = null
        smilesCountView = null
        progressBar = null
    }
}

/*
 * Holds the views of the anonymous-user map panel and switches them between the loading, data,
 * empty and retry states. It also exposes the connect and retry clicks as observables. Each view
 * reference is nullable and read through safe calls. After unbind sets them all to null, every
 * method does nothing, and the click getters return null.
 */
package mobi.garlavel.map.panel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.map.AnonIconGenerator
import mobi.garlavel.map.models.MapUser
import mobi.garlavel.view.progress.DelayedProgressBar

class NewMapAnonPanelViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private var connectButton: Button? = view.findViewById(R.id.btnConnect)
    private var requestSentButton: Button? = view.findViewById(R.id.btnRequestSent)
    private var tryAgainButton: ImageView? = view.findViewById(R.id.ivTryAgain)
    private var emptyText: TextView? = view.findViewById(R.id.tvEmpty)
    private var avatarImage: ImageView? = view.findViewById(R.id.ivAvatar)
    private var smilesCountText: TextView? = view.findViewById(R.id.panelSmilesCount)
    private var loadingBar: DelayedProgressBar? = view.findViewById(R.id.pbLoading)

    init {
        emptyText?.text = "\uD83D\uDE12 \n\n" + view.context.getString(R.string.map_user_unavailable)
    }

    fun bindData(user: MapUser) {
        showLoading(false)
        // The avatar image depends only on the user id.
        avatarImage?.run { AnonIconGenerator.getAnonUserResource(user.user.id).also { setImageResource(it) } }
        AnonSmilesFormatter.formatSmilesCount(context, user.user.totalSmilesCount).also { smilesCountText?.text = it }
        // Only "none" shows the connect button. Any other status, such as an already sent request,
        // shows the request-sent button instead.
        when (user.requestStatus) {
            "none" -> {
                connectButton?.visibility = View.VISIBLE
                requestSentButton?.visibility = View.GONE
            }
            else -> {
                connectButton?.visibility = View.GONE
                requestSentButton?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * INVISIBLE keeps the layout space of the hidden views, so only the empty message is visible
     * and the panel keeps its size.
     */
    fun bindEmpty() {
        ViewUtils.setViewsVisibility(
            View.INVISIBLE,
            avatarImage,
            smilesCountText,
            connectButton,
            requestSentButton,
            loadingBar,
            tryAgainButton
        )
        emptyText?.visibility = View.VISIBLE
    }

    /**
     * The content views stay INVISIBLE to keep their space. The progress bar and empty text are
     * GONE, and only the try-again button is shown.
     */
    fun bindRetry() {
        ViewUtils.setViewsVisibility(View.INVISIBLE, avatarImage, smilesCountText, connectButton, requestSentButton)
        ViewUtils.setViewsVisibility(View.GONE, loadingBar, emptyText)
        ViewUtils.setViewVisibility(tryAgainButton, true)
    }

    /**
     * Returns null when the button is absent or already unbound. The presenter then skips
     * subscribing.
     */
    fun connectClicks(): Observable<Unit>? = connectButton?.run { this.clicks() }

    fun retryClicks(): Observable<Unit>? = tryAgainButton?.run { this.clicks() }

    fun setConnectButtonEnabled(isEnabled: Boolean) {
        connectButton?.isEnabled = isEnabled
    }

    /**
     * With show=true the content is INVISIBLE and the progress bar is visible. With show=false the
     * content is VISIBLE, including both buttons, so bindData has to choose between them
     * afterwards. In both cases the retry and empty views are GONE.
     */
    fun showLoading(show: Boolean) {
        ViewUtils.setViewsVisibility(
            if (show) View.INVISIBLE else View.VISIBLE,
            avatarImage,
            smilesCountText,
            connectButton,
            requestSentButton
        )
        ViewUtils.setViewsVisibility(View.GONE, tryAgainButton, emptyText)
        ViewUtils.setViewsVisibility(show, loadingBar)
    }

    /**
     * After this call, unbound views are no longer held by the holder.
     */
    override fun unbind() {
        connectButton = null
        requestSentButton = null
        tryAgainButton = null
        emptyText = null
        avatarImage = null
        smilesCountText = null
        loadingBar = null
    }
}

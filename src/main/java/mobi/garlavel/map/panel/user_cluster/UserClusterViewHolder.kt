/*
 * Wraps the cluster panel's views and switches which of list, progress bar, empty text and retry
 * button is shown. The presenter calls showLoading(true), then either setAdapter with
 * showLoading(false), bindEmpty or bindRetry. View fields are nullable so that unbind can drop
 * them after detach.
 */
package mobi.garlavel.map.panel.user_cluster

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.view.progress.DelayedProgressBar
import mobi.garlavel.view.sliding.ScrollableChildViewHelper
import mobi.garlavel.view.sliding.ScrollableParentLayout

class UserClusterViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * Nullable and reassignable so unbind can release each view.
     */
    private var emptyText: TextView? = view.findViewById(R.id.tvEmpty)
    private var recyclerView: RecyclerView? = view.findViewById(R.id.rvUsersCluster)
    private var slidingLayout: SlidingUpPanelLayout? = view.findViewById(R.id.slidingLayout)
    private var contentLayout: ScrollableParentLayout? = view.findViewById(R.id.contentLayout)
    private var retryButton: ImageView? = view.findViewById(R.id.ivTryAgain)
    private var progressBar: DelayedProgressBar? = view.findViewById(R.id.pbLoading)
    /**
     * Created once here, so it still refers to the button after unbind nulls the field; null if
     * the layout lacks the button.
     */
    val retryClicks: Observable<Unit>? = retryButton?.clicks()

    init {
        emptyText?.text = "\uD83D\uDE12 \n\n" + view.context.getString(R.string.map_users_unavailable)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The sliding panel is given contentLayout as its scrollable view, with a
        // ScrollableChildViewHelper.
        slidingLayout?.setScrollableView(contentLayout)
        slidingLayout?.setScrollableViewHelper(ScrollableChildViewHelper())
    }

    fun bindEmpty() {
        ViewUtils.setViewsVisibility(View.GONE, recyclerView, retryButton, progressBar)
        emptyText?.visibility = View.VISIBLE
        ViewUtils.setViewsVisibility(View.INVISIBLE, retryButton)
    }

    fun bindRetry() {
        // INVISIBLE keeps the list's layout space, unlike the GONE used in bindEmpty.
        ViewUtils.setViewsVisibility(View.INVISIBLE, recyclerView)
        ViewUtils.setViewVisibility(progressBar, false)
        ViewUtils.setViewVisibility(emptyText, false)
        ViewUtils.setViewVisibility(retryButton, true)
    }

    fun setAdapter(adapter: UserClusterAdapter) {
        recyclerView?.adapter = adapter
    }

    fun showLoading(show: Boolean) {
        // With show true, the list and retry button are INVISIBLE and progress is shown; with
        // false, the list is VISIBLE, retry is GONE and progress hidden. Empty text is hidden in
        // both cases.
        ViewUtils.setViewsVisibility(if (show) View.INVISIBLE else View.VISIBLE, recyclerView)
        ViewUtils.setViewsVisibility(if (!show) View.GONE else View.INVISIBLE, retryButton)
        ViewUtils.setViewsVisibility(false, emptyText)
        ViewUtils.setViewsVisibility(show, progressBar)
    }

    /**
     * Afterwards, the safe-call assignments in this class do nothing.
     */
    override fun unbind() {
        emptyText = null
        recyclerView = null
        slidingLayout = null
        contentLayout = null
        retryButton = null
        progressBar = null
    }
}

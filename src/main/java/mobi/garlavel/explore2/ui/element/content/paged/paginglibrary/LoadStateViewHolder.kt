/*
 * Footer view holder that maps a paging load state onto a ReportHelper's loading, error and report
 * views. Detach unbinds the helper, and the next bind rebinds it to the same item view with the
 * same text and retry listener before applying the state.
 */
package mobi.garlavel.explore2.ui.element.content.paged.paginglibrary

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.helpers.ReportHelper

class LoadStateViewHolder(
    item: View,
    retryListener: ReportHelper.RetryListener
) : RecyclerView.ViewHolder(item) {

    private val reportHelper = ReportHelper()

    private val onRetry = retryListener

    /**
     * Starts true because init has already bound the helper.
     */
    private var isBound = true

    /**
     * The helper is bound to the item view here, and again after a recycle. The error text is always the general
     * message.
     */
    init {
        reportHelper.bind(item)
        reportHelper.setReportText(R.string.general_error)
        reportHelper.retryListener = retryListener
    }

    /**
     * The rebind has to run before the state is applied, or the show and hide calls would act on
     * an unbound helper after a recycle.
     */
    fun bind(state: LoadState) {
        if (!isBound) {
            reportHelper.bind(itemView)
            reportHelper.setReportText(R.string.general_error)
            reportHelper.retryListener = onRetry
            isBound = true
        }
        // In each branch, exactly one view is shown at most: loading for Loading, error for Error,
        // and none for NotLoading.
        when (state) {
            is LoadState.NotLoading -> {
                reportHelper.hideReport()
                reportHelper.hideLoading()
                reportHelper.hideError()
            }
            is LoadState.Loading -> {
                reportHelper.hideReport()
                reportHelper.hideError()
                reportHelper.showLoading()
            }
            is LoadState.Error -> {
                reportHelper.hideLoading()
                reportHelper.hideReport()
                reportHelper.showError()
            }
        }
    }

    /**
     * Called from the adapter's onViewRecycled. Clearing isBound makes the next bind restore the
     * helper.
     */
    fun detach() {
        reportHelper.unbind()
        isBound = false
    }
}

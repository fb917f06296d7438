/*
 * Shows one of three footer states for a paging LoadState: nothing when idle, a progress indicator
 * while loading, and an error with retry on failure. The helper is released by recycle() and bound
 * to the item view again when each bindLoadState call begins.
 */
package app.explore.search2

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.helpers.ReportHelper

class LoadingStateViewHolder(item: View, private val retryListener: ReportHelper.RetryListener) : RecyclerView.ViewHolder(item) {
    /**
     * Bound with fixed error text and the retry listener, and bound again on each bind, since
     * recycle() releases it.
     */
    private val stateHelper = ReportHelper().also {
        it.bind(item)
        it.setReportText(R.string.general_error)
        it.retryListener = retryListener
    }

    fun bindLoadState(state: LoadState) {
        stateHelper.bind(itemView)
        stateHelper.setReportText(R.string.general_error)
        stateHelper.retryListener = retryListener
        // Each branch hides the report view and the other state before it shows its own, so
        // loading and error never appear together.
        when (state) {
            is LoadState.NotLoading -> {
                stateHelper.hideReport()
                stateHelper.hideLoading()
                stateHelper.hideError()
            }
            is LoadState.Loading -> {
                stateHelper.hideReport()
                stateHelper.hideError()
                stateHelper.showLoading()
            }
            is LoadState.Error -> {
                stateHelper.hideLoading()
                stateHelper.hideReport()
                stateHelper.showError()
            }
        }
    }

    fun recycle() {
        stateHelper.unbind()
    }
}

package app.explore.search2

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.helpers.ReportHelper

class LoadingStateViewHolder(item: View, retryListener: ReportHelper.RetryListener) : RecyclerView.ViewHolder(item) {
    /**
     * Bound once per holder, with fixed error text and the retry listener.
     */
    private val stateHelper = ReportHelper().also {
        it.bindView(item)
        it.setErrorMessage(R.string.general_error)
        it.setRetryListener(retryListener)
    }

    fun bindLoadState(state: LoadState) {
        // Each branch hides the other states before showing its own, so at most one is visible;
        // the empty state is never shown here.
        when (state) {
            is LoadState.NotLoading -> {
                stateHelper.hideEmptyState()
                stateHelper.hideProgress()
                stateHelper.hideError()
            }
            is LoadState.Loading -> {
                stateHelper.hideEmptyState()
                stateHelper.hideError()
                stateHelper.showProgress()
            }
            is LoadState.Error -> {
                stateHelper.hideProgress()
                stateHelper.hideEmptyState()
                stateHelper.showError()
            }
        }
    }

    /**
     * Called from the adapter's onViewRecycled.
     */
    fun recycle() {
        stateHelper.release()
    }
}

/*
 * Footer adapter for a paged list: it inflates the loading-state footer, passes each load state to
 * its holder, and releases the holder's state helper when the view is recycled. Every holder it
 * creates shares the one retry listener given here.
 */
package app.explore.search2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.americasbestpics.R
import mobi.garlavel.helpers.ReportHelper

class LoadingFooterAdapter(private val retryListener: ReportHelper.RetryListener) : LoadStateAdapter<LoadingStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadingStateViewHolder, loadState: LoadState) {
        holder.bindLoadState(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingStateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.paging_library_loading_state_footer,
            parent,
            false
        )
        return LoadingStateViewHolder(view, retryListener)
    }

    override fun onViewRecycled(holder: LoadingStateViewHolder) {
        holder.recycle()
    }
}

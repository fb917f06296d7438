/*
 * Shows the paging load state in a footer row below the list. Each holder inflates the footer
 * layout and gets the same retry listener, binding hands the state to the holder, and recycling
 * detaches it.
 */
package mobi.garlavel.explore2.ui.element.content.paged.paginglibrary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import mobi.garlavel.R
import mobi.garlavel.helpers.ReportHelper

class ContentLoadStateFooter(
    private val retryListener: ReportHelper.RetryListener
) : LoadStateAdapter<LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.paging_library_loading_state_footer,
            parent,
            false
        )
        return LoadStateViewHolder(view, retryListener)
    }

    /**
     * Detaching here pairs with LoadStateViewHolder.bind, which reattaches the helper the next
     * time it finds it unbound.
     */
    override fun onViewRecycled(holder: LoadStateViewHolder) {
        holder.detach()
    }
}

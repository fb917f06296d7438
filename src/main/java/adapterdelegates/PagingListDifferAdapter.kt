/*
 * Turns the binding of the last row into a signal that collectors of onNewPageFlow can answer by
 * loading more.
 */
package adapterdelegates

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Asks for the next page through onNewPageFlow whenever the last item of the list is bound.
 */
class PagingListDifferAdapter(
    diffCallback: DiffUtil.ItemCallback<ListItem>,
    delegates: Set<AdapterDelegate<*>>
) : AsyncListDifferDelegationAdapter(delegates, diffCallback) {

    /**
     * One extra slot with DROP_OLDEST lets tryEmit succeed without suspending, and pending
     * requests collapse into one; with no collector, an emission is dropped.
     */
    private val newPageRequests = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val onNewPageFlow: Flow<Unit> = newPageRequests

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Binding the last row again, for example after scrolling back, emits again, so collectors
        // may see repeats.
        if (position == itemCount - 1) {
            newPageRequests.tryEmit(Unit)
        }
    }
}

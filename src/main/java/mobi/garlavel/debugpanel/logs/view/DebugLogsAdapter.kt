/*
 * Shows debug logs in a RecyclerView, binding every log to the view_debug_log layout through
 * DebugLogViewBinder under a single view type. The Factory builds the adapter from a declarative
 * view-type definition, and setLogs replaces the items and lets DiffUtil work out the change
 * notifications between the old and new lists. The private diff callback decides whether two
 * entries are the same log.
 */
package mobi.garlavel.debugpanel.logs.view

import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog
import mobi.garlavel.gallery.common.GenericAdapterItem

class DebugLogsAdapter private constructor(factory: ViewBinderRecyclerViewAdapter.Factory) :
    ViewBinderRecyclerViewAdapter(factory) {

    class Factory {
        /**
         * Registers the one view type, so every item produced by toAdapterItems must carry
         * COLLAPSED_DEBUG_LOG_VIEW_TYPE to find its holder and binder.
         */
        fun create(): DebugLogsAdapter {
            return DebugLogsAdapter(ViewBinderAdapterDeclarativeFactory {
                define(
                    COLLAPSED_DEBUG_LOG_VIEW_TYPE,
                    view(R.layout.view_debug_log),
                    ::NewBaseControllerViewHolder,
                    ::DebugLogViewBinder
                )
            })
        }
    }

    private fun List<DebugLog>.toAdapterItems() = map { GenericAdapterItem(it, type = COLLAPSED_DEBUG_LOG_VIEW_TYPE) }

    fun setLogs(logs: List<DebugLog>) {
        // The previous list is captured before items is reassigned, so the diff compares what was
        // shown against the new list.
        val oldItems = items
        items = logs.toAdapterItems().toMutableList()
        val diff = DiffUtil.calculateDiff(LogsDiffCallback(oldItems, items))
        // Items are already replaced when the updates are dispatched, so the notified positions
        // refer to the new list.
        diff.dispatchUpdatesTo(this)
    }

    private class LogsDiffCallback(oldItems: List<GenericAdapterItem<*>>, newItems: List<GenericAdapterItem<*>>) :
        PredefinedDiffCallback<GenericAdapterItem<*>>(oldItems, newItems) {

        override fun areItemsTheSame(
            oldItem: GenericAdapterItem<*>,
            newItem: GenericAdapterItem<*>,
            fast: Boolean
        ): Boolean {
            // Entries with different view types never count as the same item, whatever their data.
            if (oldItem.viewType != newItem.viewType) {
                return false
            }
            val oldLog = oldItem.data as DebugLog
            val newLog = newItem.data as DebugLog
            // With fast set, logs sharing an id count as the same item even if their fields
            // differ; otherwise the two logs must be equal as whole objects.
            return if (fast) {
                oldLog.id == newLog.id
            } else {
                oldLog == newLog
            }
        }
    }

    companion object {
        const val COLLAPSED_DEBUG_LOG_VIEW_TYPE = 1
    }
}

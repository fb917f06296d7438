/*
 * Shows a list of DebugLog entries. The factory registers one view-type binder that pairs
 * DebugLogViewHolder with DebugLogDelegate, submitLogs wraps each log as a DataItem of that type,
 * and a diff of the old and new item lists drives the row updates.
 */
package debuglog

import app.adapter.DelegateAdapter
import app.adapter.DelegateFactory
import app.adapter.ListDiffCallback
import androidx.recyclerview.widget.DiffUtil
import com.americasbestpics.R
import app.ui.list.DataItem
import app.logging.DebugLog

class DebugLogAdapter private constructor(holderFactory: DelegateAdapter.HolderFactory) :
    DelegateAdapter(holderFactory) {

    companion object

    class DebugLogAdapterFactory {

        /**
         * Builds the delegate factory and hands it to the private constructor, so adapters are
         * only made through this factory.
         */
        fun create(): DebugLogAdapter {
            val factory = DelegateFactory {
                registerViewBinder(this)
            }
            return DebugLogAdapter(factory)
        }

        private fun registerViewBinder(declarativeFactory: DelegateFactory.DelegateBuilder) {
            // 1 is the view type of debug log items
            declarativeFactory.addDelegate(
                1,
                declarativeFactory.createInflater(R.layout.view_debug_log),
                {
                    DebugLogViewHolder(it)
                },
                {
                    DebugLogDelegate()
                }
            )
        }
    }

    /**
     * Keeps the previous list reference before replacing items, since the diff needs both lists;
     * an empty logs list removes every row.
     */
    fun submitLogs(logs: List<DebugLog>) {
        val oldItems = items
        val newItems = wrapLogs(logs)

        items = newItems.toMutableList()

        DiffUtil.calculateDiff(DebugLogDiffCallback(oldItems, items)).dispatchUpdatesTo(this)
    }

    private fun wrapLogs(logs: List<DebugLog>): List<DataItem<out Any>> = logs.map {
        DataItem<Any>(it, 1)
    }

    /**
     * Items with different view types never match; otherwise fast mode decides identity, and full
     * mode uses DebugLog equality to spot changed content.
     */
    private class DebugLogDiffCallback(
        oldItems: List<DataItem<out Any>>,
        newItems: List<DataItem<out Any>>
    ) : ListDiffCallback<DataItem<out Any>>(oldItems, newItems) {

        // The fast comparison only checks the log ids
        override fun compareItems(
            oldItem: DataItem<out Any>,
            newItem: DataItem<out Any>,
            fast: Boolean
        ): Boolean = if (oldItem.type != newItem.type) {
            false
        } else if (fast) {
            (oldItem.data as DebugLog).id == (newItem.data as DebugLog).id
        } else {
            (oldItem.data as DebugLog) == (newItem.data as DebugLog)
        }
    }
}

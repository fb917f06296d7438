/*
 * Extension that defers a block on a RecyclerView until the list has items and laid-out children.
 */
package recyclerview

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/** Runs the [block] once the adapter has items and the list is laid out, deferring it otherwise. */
fun RecyclerView.runWhenLaidOut(block: (RecyclerView.() -> Unit)) {
    // With no adapter, the block is dropped and never runs.
    val adapter = adapter ?: return
    if (adapter.itemCount > 0) {
        if (isLaidOut && layoutManager!!.childCount > 0) {
            block()
        } else {
            // Items exist but no children are laid out yet, so the block waits for the next
            // animation frame.
            ViewCompat.postOnAnimation(this, Runnable { block() })
        }
    } else {
        // An empty adapter waits for the first non-empty insertion. The observer unregisters
        // itself after posting the block, so the block runs once. Only range insertions are
        // watched, so notifyDataSetChanged does not trigger it.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (itemCount > 0) {
                    ViewCompat.postOnAnimation(this@runWhenLaidOut, Runnable { block() })
                    adapter.unregisterAdapterDataObserver(this)
                }
            }
        })
    }
}

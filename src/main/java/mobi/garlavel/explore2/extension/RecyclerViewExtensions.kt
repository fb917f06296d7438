/*
 * Runs a callback once a RecyclerView shows its first items: at once if items exist and children
 * are laid out, before the next draw if items exist but are not yet laid out, or before the draw
 * that follows the first non-empty insertion.
 */
package mobi.garlavel.explore2.extension

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.doOnFirstItemsVisible(block: (RecyclerView) -> Unit) {
    // Without an adapter the block never runs.
    val adapter = this.adapter ?: return
    if (adapter.itemCount > 0) {
        if (isLaidOut && layoutManager?.childCount!! > 0) {
            block(this)
        } else {
            doOnPreDraw {
                block(this)
            }
        }
    } else {
        // Wait for the first inserted items, then run the block once they are drawn
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (itemCount > 0) {
                    this@doOnFirstItemsVisible.doOnPreDraw {
                        block(this@doOnFirstItemsVisible)
                    }
                    // Unregistering after the first non-empty insert makes this observer schedule
                    // the block at most once.
                    adapter.unregisterAdapterDataObserver(this)
                }
            }
        })
    }
}

/*
 * Stretches a RecyclerView item's height to fill the space its LinearLayoutManager has left below
 * the visible items above it, after subtracting the list's top and bottom padding. If the item is
 * already attached, it measures at once. Otherwise it registers an attach listener that runs the
 * same measurement once the view has a parent. The new height is written only when the leftover
 * space is positive, so an item with no room keeps its current layout params.
 */
package mobi.garlavel.wallet.utils

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *  Fills height of parent RecyclerView minus all heights of visible items before you
 */
fun AdapterDelegateViewHolder<*>.fillParentHeight() {
    // Measuring needs the parent RecyclerView and laid-out siblings, which are only reachable once
    // the view is attached.
    if (ViewCompat.isAttachedToWindow(itemView)) {
        (itemView.parent as? RecyclerView)?.let { recyclerView ->
            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            var heights = 0
            // Covers positions from the first visible one up to, but not including, this item; if
            // this item is itself first visible, the range is empty and heights stays 0.
            for (index in linearLayoutManager.findFirstVisibleItemPosition() until recyclerView.getChildLayoutPosition(
                itemView
            )) {
                // Positions without a laid-out view return null here and add nothing.
                linearLayoutManager.findViewByPosition(index)?.let {
                    heights += (it.height +
                        linearLayoutManager.getTopDecorationHeight(it) +
                        linearLayoutManager.getBottomDecorationHeight(it))
                }
            }
            // Example: manager height 1000, padding 16 top and 16 bottom, items above totalling
            // 600 including decorations gives 1000 - (600 + 32) = 368.
            val height = linearLayoutManager.height - (heights + (recyclerView.paddingTop + recyclerView.paddingBottom))
            if (height > 0) {
                itemView.layoutParams = itemView.layoutParams.apply { this.height = height }
            }
        }
    } else {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing the listener first makes it fire once, so later reattachments do not
                // resize the item again.
                itemView.removeOnAttachStateChangeListener(this)
                (itemView.parent as? RecyclerView)?.let { recyclerView ->
                    val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    var heights = 0
                    for (index in linearLayoutManager.findFirstVisibleItemPosition() until recyclerView.getChildLayoutPosition(
                        itemView
                    )) {
                        linearLayoutManager.findViewByPosition(index)?.let {
                            heights += (
                                    it.height +
                                            linearLayoutManager.getTopDecorationHeight(it) +
                                            linearLayoutManager.getBottomDecorationHeight(it))
                        }
                    }
                    val height =
                        linearLayoutManager.height - (heights + (recyclerView.paddingTop + recyclerView.paddingBottom))
                    if (height > 0) {
                        itemView.layoutParams = itemView.layoutParams.apply { this.height = height }
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }
}

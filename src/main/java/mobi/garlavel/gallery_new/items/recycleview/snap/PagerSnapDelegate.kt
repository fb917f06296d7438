/*
 * Wraps a PagerSnapHelper so the list snaps one page at a time, and reports the adapter position
 * of the view that helper would snap to.
 */
package mobi.garlavel.gallery_new.items.recycleview.snap

import android.view.View

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.Assert

class PagerSnapDelegate : SnapDelegate {

    private val snapHelper: PagerSnapHelper
    private var recyclerView: RecyclerView? = null

    init {
        snapHelper = PagerSnapHelper()
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        if (recyclerView != null) {
            // PagerSnapHelper throws on attach if an onFlingListener is already set, so its
            // absence is asserted and the listener is cleared before attaching.
            Assert.assertNull("RecyclerView already have onFlingListener", recyclerView.onFlingListener)
            recyclerView.onFlingListener = null
        }
        // Passing null detaches the helper from the RecyclerView it was previously attached to.
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun getCurrentCentralPosition(): Int {
        val recyclerView = this.recyclerView ?: return RecyclerView.NO_POSITION
        val snapView: View = recyclerView.layoutManager?.let { snapHelper.findSnapView(it) } ?: return RecyclerView.NO_POSITION
        // adapterPosition can itself be NO_POSITION while adapter updates are pending.
        return recyclerView.getChildViewHolder(snapView).adapterPosition
    }
}

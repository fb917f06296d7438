package app.feed.position

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.assertion.Assert

internal class SnapPositionFinder : PositionFinder {
    private val snapHelper = PagerSnapHelper()
    private var recyclerView: RecyclerView? = null

    /**
     * Passing null clears the stored list but is still handed to snapHelper.attachToRecyclerView.
     */
    override fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.let {
            // The assertion reports a fling listener set elsewhere. The listener is then cleared
            // before snapHelper.attachToRecyclerView runs.
            Assert.assertNull("RecyclerView already have onFlingListener", it.onFlingListener)
            it.onFlingListener = null // fixme: this will reset original fling listener
        }
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun findPosition(): Int {
        val view = recyclerView ?: return RecyclerView.NO_POSITION
        val layoutManager: RecyclerView.LayoutManager? = view.layoutManager
        if (layoutManager != null) {
            val snapView = snapHelper.findSnapView(layoutManager)

            if (snapView != null) {
                // adapterPosition is NO_POSITION while an adapter update is pending, so callers
                // can still get NO_POSITION here.
                return view.getChildViewHolder(snapView).adapterPosition
            }
        }
        return RecyclerView.NO_POSITION
    }
}

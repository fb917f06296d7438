/*
 * Reports the range of adapter positions that are completely visible in the RecyclerView currently
 * set.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import app.list.visibility.RecyclerPositions

public class VisibleRangeTracker {
    private var recyclerView: RecyclerView? = null

    public fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    public fun clearRecyclerView() {
        recyclerView = null
    }

    public fun getVisibleRange(): IntRange {
        recyclerView?.let { recyclerView ->
            val firstVisible = RecyclerPositions.findFirstCompletelyVisiblePosition(recyclerView)
            val lastVisible = RecyclerPositions.findLastCompletelyVisiblePosition(recyclerView)
            // If no view is set or either end is NO_POSITION, the result is IntRange.EMPTY.
            // Example: first 3 and last 5 give 3..5.
            return if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
                IntRange.EMPTY
            } else {
                firstVisible..lastVisible
            }
        }
        return IntRange.EMPTY
    }
}

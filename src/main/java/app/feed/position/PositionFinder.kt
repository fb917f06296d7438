package app.feed.position

import androidx.recyclerview.widget.RecyclerView

/**
 * Both implementations report RecyclerView.NO_POSITION until a RecyclerView with a layout manager
 * is set.
 */
internal interface PositionFinder {

    fun setRecyclerView(recyclerView: RecyclerView?)

    /**
     * search for adapter position of the view which could be treated as current
     */
    fun findPosition():Int
}

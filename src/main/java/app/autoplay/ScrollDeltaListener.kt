/*
 * Forwards the vertical delta of each RecyclerView scroll callback to onScrollDelta and drops dx.
 */
package app.autoplay

import androidx.recyclerview.widget.RecyclerView

abstract class ScrollDeltaListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScrollDelta(dy)
    }

    abstract fun onScrollDelta(dy: Int)
}

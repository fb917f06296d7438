/*
 * Base for player coordinators: it holds registered holders and acts as a scroll listener that
 * forwards only vertical scroll deltas to onScroll.
 */
package mobi.garlavel.explore2.ui.player.diller

import androidx.recyclerview.widget.RecyclerView

abstract class Diller : RecyclerView.OnScrollListener() {
    abstract fun register(playback: PlayerViewHolder)

    abstract fun unregister(playback: PlayerViewHolder)

    abstract fun onScroll(dy: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScroll(dy)
    }
}

/*
 * Picks which registered PlayerViewHolder plays, judged by screen distance. attach registers this
 * object as a scroll listener and, when doOnFirstItemsVisible fires, records a reference screen
 * rect and makes a selection. After that, a new selection runs each time the accumulated vertical
 * scroll reaches 100 px in either direction. The holder whose rect centre is nearest the reference
 * centre gets onPlay, and every other holder gets onStopPlay.
 */
package mobi.garlavel.explore2.ui.player.diller

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.extension.doOnFirstItemsVisible

/**
 * Container which keeps player ViewHolders and rotate playbacks. Aimed to be attached to the RecyclerView
 */
@FragmentScope
class ActivePlayerDiller @Inject constructor() : Diller() {

    private val playerHolders = mutableSetOf<PlayerViewHolder>()

    private var visibleRect: Rect? = null
    private var scrollOffset = 0

    private fun centerDistance(playerRect: Rect): Int {
        // Euclidean distance between the centres, truncated to Int. For example, centres at
        // (100,300) and (100,700) give 400. Requires visibleRect to be set.
        return sqrt((playerRect.centerX() - visibleRect!!.centerX()).toDouble().pow(2) + (playerRect.centerY() - visibleRect!!.centerY()).toDouble().pow(2)).toInt()
    }

    private fun getScreenRect(view: View): Rect {
        // getLocationOnScreen writes the view's top-left x and y in screen coordinates into this
        // array.
        val screenLocation = intArrayOf(0, 0)
        view.getLocationOnScreen(screenLocation)
        val x = screenLocation[0]
        val y = screenLocation[1]

        return Rect(x, y, x + view.width, y + view.height)
    }

    private fun selectActivePlayer() {
        // minByOrNull returns null for an empty set, so then no holder is started.
        val minDistance = playerHolders.minByOrNull { centerDistance(it.getViewPosition()) }
        playerHolders.filterNot { it == minDistance }.forEach {
            it.onStopPlay()
        }

        minDistance?.onPlay()
    }

    private fun stopAllPlayers() {
        playerHolders.forEach {
            it.onStopPlay()
        }
    }

    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(this)
        recyclerView.doOnFirstItemsVisible {
            visibleRect = getScreenRect(it)
            selectActivePlayer()
        }
    }

    fun detach(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this)
        stopAllPlayers()
    }

    override fun onScroll(dy: Int) {
        scrollOffset += dy
        val rect = visibleRect
        // Nothing happens until the reference rect exists. For example, scrolls of 60 and then 50
        // total 110, which triggers one selection and resets the total to 0.
        if (rect != null && abs(scrollOffset) >= MAX_DISTANCE_SCROLL_PX) {
            scrollOffset = 0
            selectActivePlayer()
        }
    }

    fun reattach(recyclerView: RecyclerView) {
        detach(recyclerView)
        attach(recyclerView)
    }

    override fun register(playback: PlayerViewHolder) {
        playerHolders.add(playback)
    }

    override fun unregister(playback: PlayerViewHolder) {
        playerHolders.remove(playback)
    }

    private companion object {
        const val MAX_DISTANCE_SCROLL_PX = 100
    }
}

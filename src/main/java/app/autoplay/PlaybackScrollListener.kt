/*
 * Autoplays whichever registered Playback lies closest to the center of the attached list and
 * pauses all the others. attach listens for scrolls and, once the first items are visible, records
 * the list's screen bounds and picks a player. After that, each 100 pixels of net vertical scroll
 * triggers a new pick, and detach pauses every player.
 */
package app.autoplay

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.explore2.extension.doOnFirstItemsVisible
import kotlin.math.abs
import kotlin.math.sqrt

class PlaybackScrollListener : ScrollDeltaListener() {
    private val playbacks = mutableSetOf<Playback>()

    //on-screen bounds of the attached list, distances to players are measured from its center
    private var containerRect: Rect? = null

    //scroll distance accumulated since the nearest player was last recalculated
    private var accumulatedDy = 0

    /**
     * Sums signed dy, so scrolling 60 down and then 60 up leaves 0 and picks nothing. Scrolls of
     * 40, 40 and 30 reach 110, which resets the sum and picks again.
     */
    override fun onScrollDelta(dy: Int) {
        accumulatedDy += dy
        val needRecalculateNearestPlayer = containerRect != null
                && abs(accumulatedDy) >= SCROLL_DISTANCE_THRESHOLD

        if (needRecalculateNearestPlayer) {
            accumulatedDy = 0
            playNearest()
        }
    }

    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(this)
        recyclerView.doOnFirstItemsVisible {
            containerRect = it.getRectOnScreen()
            playNearest()
        }
    }

    fun detach(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this)
        pauseAll()
    }

    fun reattach(recyclerView: RecyclerView) {
        detach(recyclerView)
        attach(recyclerView)
    }

    fun addPlayback(playback: Playback) {
        playbacks.add(playback)
    }

    fun removePlayback(playback: Playback) {
        playbacks.remove(playback)
    }

    /**
     * Euclidean distance between the two centers, truncated to Int. A container center of
     * (540,960) and a player center of (540,1260) give 300.
     */
    private fun distanceTo(playerRect: Rect): Int = with(containerRect!!) {
        val dx = playerRect.centerX().toDouble() - centerX()
        val dy = playerRect.centerY().toDouble() - centerY()
        sqrt(dx * dx + dy * dy).toInt()
    }

    private fun View.getRectOnScreen(): Rect {
        val output = IntArray(2)
        getLocationOnScreen(output)
        val (x, y) = output
        return Rect(x, y, width + x, height + y)
    }

    /**
     * Does nothing when no playbacks are registered. All non-chosen players are paused before the
     * chosen one plays.
     */
    private fun playNearest() {
        val nearestIndex = playbacks.minByOrNull {
            distanceTo(it.getPlayerRect())
        }
        playbacks.filter { it != nearestIndex }.forEach(Playback::pause)

        nearestIndex?.play()
    }

    private fun pauseAll() {
        playbacks.forEach(Playback::pause)
    }

    private companion object {
        const val SCROLL_DISTANCE_THRESHOLD = 100
    }
}

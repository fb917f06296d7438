/*
 * Relays pager scroll events to two listener sets. listeners get page, direction and scroll-state
 * changes, and layoutListeners get scroll offsets. It tracks where the current gesture started so
 * callbacks can report a from position and a to position.
 */
package gallery.content

import app.gallery2.GalleryListener
import app.gallery2.ScrollDirection
import mobi.garlavel.gallery.scroll.ScrollState
import javax.inject.Inject

class GalleryPagerScrollNotifier @Inject constructor() {

    /**
     * LinkedHashSets keep registration order and ignore duplicate adds.
     */
    private val listeners = LinkedHashSet<GalleryListener>()
    private val layoutListeners = LinkedHashSet<GalleryListener>()

    var scrollState: ScrollState = ScrollState.INACTIVE
        private set

    var scrollDirection: ScrollDirection = ScrollDirection.UNKNOWN
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // Iterating over a copy lets a listener add or remove listeners during the callback;
            // this happens only when the direction actually changes.
            listeners.toList().forEach { it.onScrollDirectionChanged(value) }
        }

    /**
     * -1 means no start has been recorded, and callbacks then report the current position as the
     * start.
     */
    private var startPosition = -1

    val isScrolling: Boolean
        get() = scrollState == ScrollState.ACTIVE

    fun addListener(listener: GalleryListener) {
        listeners.add(listener)
    }

    fun addLayoutListener(listener: GalleryListener) {
        layoutListeners.add(listener)
    }

    /**
     * Removes the listener from both sets, whichever one it was added to.
     */
    fun removeListener(listener: GalleryListener?) {
        listeners.remove(listener)
        layoutListeners.remove(listener)
    }

    fun onPositionChanged(oldPosition: Int, newPosition: Int) {
        listeners.toList().forEach { it.onPageChanged(oldPosition, newPosition) }
    }

    /**
     * Example: (ACTIVE, 2) records start 2; onScrolled at 3 reports 2 to 3; (INACTIVE, 3) reports
     * 2 to 3 and then makes 3 the start for the next gesture.
     */
    fun onScrollStateChanged(state: ScrollState, position: Int) {
        if (state == ScrollState.ACTIVE && scrollState != ScrollState.ACTIVE) {
            startPosition = position
        }
        scrollState = state
        val from = if (startPosition == -1) position else startPosition
        listeners.toList().forEach { it.onItemChanged(state, from, position) }
        if (state == ScrollState.INACTIVE) {
            startPosition = position
        }
    }

    fun onScrolled(position: Int, dx: Int, dy: Int) {
        val from = if (startPosition == -1) position else startPosition
        layoutListeners.toList().forEach { it.onLayoutChanged(from, position, dx, dy) }
    }
}

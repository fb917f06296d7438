/*
 * Builds a default item animator with change animations turned off, and scrolls a linear list back
 * to its top.
 */
package mobi.garlavel.util

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecycleViewUtils {

    private const val SMOOTH_SCROLL_DISTANCE = 10

    @JvmStatic
    fun createAnimator(): RecyclerView.ItemAnimator = DefaultItemAnimator().apply {
        supportsChangeAnimations = false
    }

    @JvmStatic
    fun smoothScrollToTop(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // Far down the list, it first jumps to position 10 so the animated scroll stays short. For
        // example, at first-visible position 200 it jumps to 10, then animates through 10 items to
        // the top. A non-linear layout manager skips the jump.
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > SMOOTH_SCROLL_DISTANCE) {
            recyclerView.scrollToPosition(SMOOTH_SCROLL_DISTANCE)
        }
        recyclerView.smoothScrollToPosition(0)
    }
}

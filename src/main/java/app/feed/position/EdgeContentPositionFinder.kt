/*
 * Picks the adapter position to treat as current in a list. When the list shows its very first or
 * very last item and that item is video or GIF content, the edge item wins; otherwise the center
 * position is used. The list arrives through setRecyclerView, and until then the result is
 * NO_POSITION.
 */
package app.feed.position

import androidx.recyclerview.widget.RecyclerView
import app.list.visibility.RecyclerPositions
import app.util6.FunnyTypes
import flags.GalleryDataSource
import gallery3.GalleryController
import mobi.garlavel.rest.content.GarlaVel

internal class EdgeContentPositionFinder(
        private val adapterItemDelegate: GalleryDataSource,
        private val contentData: GalleryController) : PositionFinder {
    private var recyclerView: RecyclerView? = null

    /**
     * Null content, such as a missing id or an unloaded item, never counts as media.
     */
    private fun isMediaContent(content: GarlaVel?): Boolean {
        return content != null && (FunnyTypes.hasVideoType(content) || FunnyTypes.hasGifType(content))
    }

    override fun findPosition(): Int {
        val view = recyclerView ?: return RecyclerView.NO_POSITION
        val layoutManager: RecyclerView.LayoutManager? = view.layoutManager
        if (layoutManager != null) {
            val firstVisiblePosition = RecyclerPositions.findFirstVisiblePosition(view)
            val lastVisiblePosition = RecyclerPositions.findLastVisiblePosition(view)

            // When both edges are visible at once, the first item is tested before the last.
            if (firstVisiblePosition == 0) {
                val firstContentId = adapterItemDelegate.getContentId(firstVisiblePosition)
                val firstFunny = firstContentId?.run { contentData.getFunny(this) }
                if (isMediaContent(firstFunny)) {
                    return firstVisiblePosition
                }
            }
            if (lastVisiblePosition == layoutManager.itemCount - 1) {
                val lastContentId = adapterItemDelegate.getContentId(lastVisiblePosition)
                val lastFunny = lastContentId?.run { contentData.getFunny(this) }
                if (isMediaContent(lastFunny)) {
                    return lastVisiblePosition
                }
            }
            // This is the fallback when no visible edge item is media.
            return RecyclerPositions.findCenterPosition(view)
        }
        return RecyclerView.NO_POSITION
    }

    override fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }
}

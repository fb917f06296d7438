/*
 * Reports the range of item positions currently on screen in the attached RecyclerView, from
 * RecyclerViewPositionUtils' first and last visible positions. Before attach or after detach,
 * every query returns an empty range.
 */
package mobi.garlavel.gallery_new.items.recycleview

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.ranges.IntRange
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.view.sliding.RecyclerViewPositionUtils

@GalleryScope
class GalleryVisibleItemsRangeProvider @Inject constructor() {

    private var recyclerView: RecyclerView? = null

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun detach() {
        recyclerView = null
    }

    fun getVisibleItemsRange(): IntRange {
        recyclerView?.let { rw ->
            val firstItemVisiblePosition =
                RecyclerViewPositionUtils.findFirstVisibleItemPosition(rw)
            val lastItemVisiblePosition =
                RecyclerViewPositionUtils.findLastVisibleItemPosition(rw)

            // If either end is NO_POSITION, as with nothing laid out, the result is IntRange.EMPTY
            // instead of a range ending at a sentinel.
            return if (firstItemVisiblePosition != RecyclerView.NO_POSITION &&
                lastItemVisiblePosition != RecyclerView.NO_POSITION
            ) {
                firstItemVisiblePosition..lastItemVisiblePosition
            } else {
                IntRange.EMPTY
            }
        }
        return IntRange.EMPTY
    }
}

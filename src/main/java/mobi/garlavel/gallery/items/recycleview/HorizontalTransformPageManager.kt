/*
 * Turns pager scroll events into per-page transform callbacks for a horizontal RecyclerView.
 * attach stores the view and registers a listener with PagerScrollNotifier. Each onScrolled
 * measures every laid-out child's left edge against scrollX, converts it to a page offset and
 * passes it to PageTransformNotifier, then reports the absolute offset of one page. Callbacks that
 * arrive before attach or after destroy fail in requireRecyclerView, because the view reference is
 * null then.
 */
package mobi.garlavel.gallery.items.recycleview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import kotlin.math.abs

import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery.scroll.PagerScrollNotifier

internal class HorizontalTransformPageManager @Inject constructor(
        private val pageTransformNotifier: PageTransformNotifier,
        private val pagerScrollNotifier: PagerScrollNotifier
) : TransformPageManager {
    /**
     * Set by attach and cleared by destroy; all measurements read it through requireRecyclerView.
     */
    private var recyclerView: RecyclerView? = null

    private val pagerScrollListener: PagerScrollListener =
            object : PagerScrollListener {
                // Only startPosition is forwarded, so onPageScrolled reports the page where the
                // scroll began.
                override fun onScrolled(startPosition: Int, currentPosition: Int, dx: Int, dy: Int) {
                    updatePages(startPosition)
                }
            }

    /**
     * requireNotNull throws IllegalArgumentException while no view is attached.
     */
    private fun requireRecyclerView(): RecyclerView = requireNotNull(recyclerView)

    private fun notifyPageScrolled(position: Int) {
        val scrollX = requireRecyclerView().scrollX
        // A position with no laid-out holder produces no onPageScrolled callback.
        requireRecyclerView().findViewHolderForLayoutPosition(position)?.also { viewHolder ->
            val positionOffset = getPageOffset(viewHolder.itemView.left, scrollX)
            pageTransformNotifier.onPageScrolled(position, abs(positionOffset))
        }
    }

    private fun notifyPageTransforms() {
        val scrollX = requireRecyclerView().scrollX
        val childCount = requireRecyclerView().childCount

        if (childCount > 0) {
            for (childPosition in 0 until childCount) {
                val childView: View = requireRecyclerView().getChildAt(childPosition)
                val pageOffset = getPageOffset(childView.left, scrollX)
                pageTransformNotifier.onPageTransform(childView, pageOffset)
            }
        }
    }

    /**
     * Example: with a page width of 1000, a child at left 1500 and scrollX 500 gives 1.0, one page
     * to the right, and children left of the viewport give negative values. A zero width before
     * measuring yields an infinite or NaN float.
     */
    private fun getPageOffset(childLeft: Int, scrollPosition: Int) =
            (childLeft - scrollPosition).toFloat() / pageWidth

    private val pageWidth: Int
        get() = requireRecyclerView().measuredWidth - requireRecyclerView().paddingLeft - requireRecyclerView().paddingRight

    /**
     * All children are transformed first, and then the single scrolled page is reported.
     */
    private fun updatePages(currentPosition: Int) {
        notifyPageTransforms()
        notifyPageScrolled(currentPosition)
    }

    override fun attach(recyclerView: RecyclerView) {
        recyclerView.run {
            this@HorizontalTransformPageManager.recyclerView = this
        }
        pagerScrollNotifier.registerListener(pagerScrollListener)
    }

    override fun destroy() {
        recyclerView = null
        pagerScrollNotifier.unregisterListener(pagerScrollListener)
    }
}

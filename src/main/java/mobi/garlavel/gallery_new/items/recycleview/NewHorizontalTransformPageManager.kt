/*
 * Turns horizontal pager scroll events into page transform callbacks. attach stores the view and
 * registers a scroll listener. On each onScrolled, the offset of every laid-out child, measured in
 * page widths, is sent to PageTransformNotifier, followed by the scroll fraction of the start
 * position's page. destroy clears the view and unregisters the listener, and the helpers throw if
 * no view is attached.
 */
package mobi.garlavel.gallery_new.items.recycleview

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.math.abs
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.items.recycleview.TransformPageManager
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier

class NewHorizontalTransformPageManager @Inject constructor(
    private val pageTransformNotifier: PageTransformNotifier,
    private val pagerScrollNotifier: NewPagerScrollNotifier,
) : TransformPageManager {

    private var recyclerView: RecyclerView? = null
    /**
     * Only onScrolled is overridden. The start position, not currentPosition, chooses the page
     * reported as scrolled.
     */
    private val pagerScrollListener: PagerScrollListener = object : PagerScrollListener {
        override fun onScrolled(startPosition: Int, currentPosition: Int, dx: Int, dy: Int) {
            onPositionScrolled(startPosition)
        }
    }

    override fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        pagerScrollNotifier.registerListener(pagerScrollListener)
    }

    override fun destroy() {
        recyclerView = null
        pagerScrollNotifier.unregisterListener(pagerScrollListener)
    }

    private fun onPositionScrolled(position: Int) {
        // Transforms for all children are sent before the single page-scrolled event.
        dispatchPageTransforms()
        dispatchPageScrolled(position)
    }

    private fun dispatchPageScrolled(position: Int) {
        val scrollX = requireRecyclerView().scrollX
        val viewHolder = requireRecyclerView().findViewHolderForLayoutPosition(position)
        viewHolder?.itemView?.let { child ->
            val transformPos = (child.left - scrollX).toFloat() / pageWidth()
            pageTransformNotifier.onPageScrolled(position, abs(transformPos))
        }
    }

    private fun dispatchPageTransforms() {
        val scrollX = requireRecyclerView().scrollX
        val childCount = requireRecyclerView().childCount
        (0 until childCount).forEach {
            val child = requireRecyclerView().getChildAt(it)
            // The value is kept signed here, so a child with left -1080 and width 1080 reports
            // -1.0.
            val transformPos = (child.left - scrollX).toFloat() / pageWidth()

            pageTransformNotifier.onPageTransform(child, transformPos)
        }
    }

    /**
     * Page width is the measured width minus horizontal padding. A width of zero makes the float
     * division give infinity or NaN.
     */
    private fun pageWidth(): Int = requireRecyclerView().measuredWidth -
        requireRecyclerView().paddingLeft - requireRecyclerView().paddingRight

    /**
     * requireNotNull throws IllegalArgumentException before attach or after destroy.
     */
    private fun requireRecyclerView(): RecyclerView = requireNotNull(recyclerView)
}

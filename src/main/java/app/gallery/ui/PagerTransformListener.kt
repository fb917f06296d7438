/*
 * Turns pager layout callbacks into page transform notifications. Once attachRecyclerView
 * registers the layout listener, each layout change first reports every laid-out child's
 * horizontal offset measured in page widths. It then reports the size of that offset for the
 * starting page. destroy clears the view and unregisters the listener. A callback that arrives
 * while no view is attached makes requireRecyclerView throw.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import app.gallery.types.GalleryRecyclerHandler
import app.gallery2.GalleryListener
import gallery.content.GalleryPagerScrollNotifier
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import kotlin.math.abs

public class PagerTransformListener(
    private val pageTransformNotifier: PageTransformNotifier,
    private val pagerScrollNotifier: GalleryPagerScrollNotifier
) : GalleryRecyclerHandler {

    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : GalleryListener {
        override fun onLayoutChanged(startPosition: Int, currentPosition: Int, dx: Int, dy: Int) {
            // Only startPosition is used; currentPosition, dx and dy are ignored.
            onScrolled(startPosition)
        }
    }

    /**
     * Page width is the measured width minus the left and right padding. A width of zero makes the
     * ratios below infinite or NaN.
     */
    private fun getPageWidth(): Int {
        return requireRecyclerView().run {
            measuredWidth - paddingLeft - paddingRight
        }
    }

    private fun requireRecyclerView(): RecyclerView = requireNotNull(recyclerView)

    private fun notifyPageOffset(position: Int) {
        val scrollOffset = requireRecyclerView().scrollX
        val holder = requireRecyclerView()
            .findViewHolderForLayoutPosition(position)

        holder?.itemView?.let {
            // Example: left 540, scrollX 0 and page width 1080 give 0.5. abs drops the sign, so a
            // page half a width to the left also reports 0.5.
            val relation = (it.left - scrollOffset).toFloat() / getPageWidth()
            pageTransformNotifier.onPageScrolled(position, abs(relation))
        }
    }

    private fun notifyAllPageTransforms() {
        val scrollOffset = requireRecyclerView().scrollX
        val itemCount = requireRecyclerView().childCount

        for (i in 0 until itemCount) {
            val itemView = requireRecyclerView().getChildAt(i)
            // The sign is kept here: a child one page to the left gets -1.0 and one page to the
            // right gets 1.0.
            val translateX = (itemView.left - scrollOffset).toFloat() / getPageWidth()
            pageTransformNotifier.onPageTransform(itemView, translateX)
        }
    }

    private fun onScrolled(position: Int) {
        // Every child's transform is reported before the starting page's offset.
        notifyAllPageTransforms()
        notifyPageOffset(position)
    }

    override fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        pagerScrollNotifier.addLayoutListener(scrollListener)
    }

    override fun destroy() {
        recyclerView = null
        pagerScrollNotifier.removeListener(scrollListener)
    }
}

/*
 * Positions a loading view directly under the last item of a GalleryRecyclerView in the same
 * CoordinatorLayout. Three triggers feed one routine, updateLoadingViewPosition: each layout pass
 * of the child, each change of the recycler it depends on, and each vertical nested pre-scroll.
 * The view is shown only while the adapter's last item is completely visible; otherwise it is made
 * invisible. A view set to GONE is left untouched.
 */
package mobi.garlavel.gallery_new.pagination.behaviour

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.GalleryRecyclerView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.list.visibility.RecyclerPositions
import app.ui.ViewUtils
import kotlin.math.abs

/**
 * This behavior makes the loading view aligned to RecyclerView's bottom border
 */
class BottomPagingLoadingViewBehaviour
constructor(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        // Accepting only vertical scrolls is what makes onNestedPreScroll run for the recycler's
        // vertical scrolling, so the view follows the list as it moves.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is GalleryRecyclerView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View, dependency: View
    ): Boolean {
        (dependency as RecyclerView).updateLoadingViewPosition(child)
        return false
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        ViewUtils.findViewByClass(GalleryRecyclerView::class.java, parent)
            ?.updateLoadingViewPosition(child)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    private fun RecyclerView.updateLoadingViewPosition(child: View) {
        if (child.visibility == View.GONE) return

        // Example: with 20 items the last adapter position is 19, so the view is shown only when
        // 19 is the last completely visible position; an empty adapter gives -1 and stays
        // invisible through the first check.
        val findLastCompletelyVisiblePosition = RecyclerPositions.findLastCompletelyVisiblePosition(this)
        val recyclerViewBottom = y + height

        val lastItemPosition = (adapter?.itemCount ?: 0) - 1 //last position in adapter

        if ((findLastCompletelyVisiblePosition == -1) || (findLastCompletelyVisiblePosition != lastItemPosition)) {
            // last item is not completely visible (so there is some content to scroll) or
            // there is items below so hide loading indicator
            child.visibility = View.INVISIBLE
        } else {
            // The last attached child is taken as the view of the last adapter item; the !! on
            // layoutManager and on that child throw if either is missing.
            val lastItemView = layoutManager!!.getChildAt(layoutManager!!.childCount - 1)
            val lastItemViewOverflow = recyclerViewBottom - layoutManager!!.getDecoratedBottom(lastItemView!!)

            // Negative overflow means the last item reaches past the recycler's bottom; e.g. -50
            // against a 40 px view with 8 px top and bottom margins gives 50 > 56, false, so the
            // view is still shown.
            val hideLoadingView =
                if (lastItemViewOverflow < 0) { // >= 0 when last item is entirely visible
                    // when overflowed more than loading view height with its margins -> then hide progress bar
                    abs(lastItemViewOverflow) >
                        child.height + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                } else {
                    false
                }

            if (hideLoadingView) {
                child.visibility = View.INVISIBLE
            } else {
                val marginLayoutParams = child.layoutParams as? ViewGroup.MarginLayoutParams
                val lp = marginLayoutParams?.bottomMargin ?: 0
                // Because recyclerViewBottom cancels out, this equals the last item's decorated
                // bottom minus the bottom margin: a bottom of 900 and a margin of 8 put the view
                // at 892.
                child.y = (recyclerViewBottom - lastItemViewOverflow) - lp
                child.visibility = View.VISIBLE
            }
        }
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        if (target is RecyclerView) {
            target.updateLoadingViewPosition(child)
        }
    }
}

/*
 * Decides whether a touch at a point would be consumed by scrolling somewhere in a view hierarchy.
 * Directions are coded as 1 for horizontal and 2 for vertical. canScrollRecursively descends from
 * the given view, translating the point into each child's coordinates. It asks CoordinatorLayout
 * content behaviors through checkBehaviorScroll, and falls back to the view's own scroll check
 * through canScrollDirection.
 */
package app.util6

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import app.widget.ScrollExcludedView
import mobi.garlavel.view.content.ContentBehavior

object ScrollChecker {

    // direction 1 is horizontal, direction 2 is vertical
    @JvmStatic
    fun View.canScrollRecursively(checkSelf: Boolean, direction: Int, delta: Int, point: Point): Boolean {
        when (direction) {
            1, 2 -> {
                // Hidden views and ScrollExcludedView instances never claim the scroll, and
                // neither does their subtree.
                if (visibility != View.VISIBLE || this is ScrollExcludedView) {
                    return false
                }

                if (this is ViewGroup) {
                    // compare test point coordinate considering current View's scroll
                    val testPointX = point.x + scrollX
                    val testPointY = point.y + scrollY

                    // Children are walked from last to first, so views drawn on top are asked
                    // before the ones beneath them.
                    for (childIndex in childCount - 1 downTo 0) {
                        val child = this[childIndex]

                        // the next View's (child) test point is counted against current View's top/left coordinate
                        val nextTestPoint = Point(testPointX - child.left, testPointY - child.top)
                        // The behavior check uses the unshifted point because isPointInChildBounds
                        // expects parent coordinates. A null result counts as false.
                        if (this is CoordinatorLayout && checkBehaviorScroll(this, child, direction, delta, point) == true) {
                            return true
                        }
                        // Example: with the point at (100, 50), scrollY at 200 and a child with
                        // left 0 and top 150, the child tests the point (100, 100).
                        val scrollable = child.canScrollRecursively(true, direction, delta, nextTestPoint)
                        if (testPointX >= child.left && testPointX < child.right
                                && testPointY >= child.top && testPointY < child.bottom
                                && scrollable
                        ) {
                            // this child is under the test point and can also be scrolled
                            return true
                        }
                    }
                }

                // Reached when no child under the point scrolls. The root call can pass checkSelf
                // false to ignore the view's own scrolling.
                return checkSelf && canScrollDirection(this, direction, delta)
            }
            else -> return false
        }
    }

    private fun checkBehaviorScroll(parent: CoordinatorLayout, child: View, direction: Int, delta: Int, testPoint: Point): Boolean? {
        // A ContentBehavior is consulted only for a child under the point. Any other case returns
        // null so that the caller falls through to the recursive check.
        val contentBehavior = if (parent.isPointInChildBounds(child, testPoint.x, testPoint.y)) {
            val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.behavior as? ContentBehavior ?: return null
        } else {
            return null
        }
        return when (direction) {
            // The flag is true for a negative delta, so the behavior is asked about paging toward
            // the left or top.
            1 -> contentBehavior.canPageLeft(delta < 0)
            2 -> contentBehavior.canPageUp(delta < 0)
            else -> throw IllegalStateException("Unknown direction")
        }
    }

    private fun canScrollDirection(view: View, direction: Int, delta: Int): Boolean =
            when (direction) {
                // View.canScrollHorizontally and canScrollVertically read a negative delta as left
                // or up and a positive delta as right or down.
                1 -> view.canScrollHorizontally(delta)
                2 -> view.canScrollVertically(delta)
                else -> throw IllegalStateException("Unknown direction")
            }

}

/*
 * Positions a safe-mode overlay over the content view of a CoordinatorLayout and routes its
 * touches. layoutDependsOn finds the sibling whose behavior is a ContentBehavior, then caches it
 * along with the overlay's button and description. Layout passes center the overlay vertically on
 * the visible part of the content's transformed bounds. Touches inside the overlay reach it only
 * when they land on the button.
 */
package mobi.garlavel.gallery.items.safemode

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.`milavia`.bricks.extras.log.Logger
import mobi.garlavel.R
import mobi.garlavel.view.content.ContentBehavior

class SafeModeLayoutBehavior : CoordinatorLayout.Behavior<View>() {

    /**
     * Scratch rects and matrix, reused on every layout and touch pass.
     */
    private val mDdr = Rect()
    private val mTddr = RectF()
    private val mInverted = Matrix()
    private lateinit var mContentBehavior: ContentBehavior
    private lateinit var mSafeModeButton: View
    private lateinit var mSafeModeDescription: View
    private lateinit var mDependency: View

    private fun checkIsPointInChildBounds(parent: CoordinatorLayout, child: View, x: Int, y: Int) =
        child.visibility == View.VISIBLE && parent.isPointInChildBounds(child, x, y)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) =
        (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior.let { behavior ->
            if (behavior is ContentBehavior) {
                mContentBehavior = behavior
                mSafeModeButton = parent.findViewById(R.id.turnOffSafeModeButton)
                mSafeModeDescription = parent.findViewById(R.id.safeModeDescription)
                mDependency = dependency
                true
            }
            else false
        }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (child.visibility != View.VISIBLE) return true

        // The drawing rect mapped through the dependency's matrix gives the content bounds after
        // its scale and translation.
        dependency.getDrawingRect(mDdr)
        mTddr.set(mDdr)
        dependency.matrix.mapRect(mTddr)
        val textureHeight = mTddr.bottom - mTddr.top
        val textureWidth = mTddr.right - mTddr.left

        // an empty content rect leaves the child as it is
        if (textureHeight == 0F || textureWidth == 0F) return true

        // If the content is smaller than the button in either direction, the whole overlay is
        // hidden.
        if (mSafeModeButton.measuredHeight > textureHeight || mSafeModeButton.measuredWidth > textureWidth) {
            child.visibility = View.GONE
            return true
        }
        // If the overlay's height exceeds the content height or width, the description is hidden
        // and only the button's height is centered.
        val contentHeight = if (child.measuredHeight > textureHeight || child.measuredHeight > textureWidth) {
            mSafeModeDescription.visibility = View.GONE
            mSafeModeButton.measuredHeight
        } else {
            child.measuredHeight
        }

        val y: Float
        // y is the midpoint of the content's part inside the parent. With parent 0..1000 and
        // content 200..600 it is 400; with content 200..1200 it is (1000+200)/2 = 600.
        y = if (parent.top < mTddr.top) {
            if (parent.bottom > mTddr.bottom) {
                (mTddr.centerY())
            } else {
                (parent.bottom + mTddr.top) * 0.5f
            }
        } else {
            if (parent.bottom > mTddr.bottom) {
                (mTddr.bottom + parent.top) * 0.5f
            } else {
                (parent.bottom + parent.top) * 0.5f
            }
        }
        // Subtracting half the content height centers it on y: y 400 and height 100 give
        // translationY 350.
        child.translationY = (y - contentHeight * 0.5f)
        LOGGER.log("child.translationY $y, $contentHeight, ${child.translationY}")
        return true
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent) =
        checkIsPointInChildBounds(parent, child, ev.x.toInt(), ev.y.toInt())

    /**
     * Repositions the overlay on every layout as well. This needs layoutDependsOn to have matched
     * a ContentBehavior first, since that is the only place mDependency is set.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        onDependentViewChanged(parent, child, mDependency)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent) =
        if (checkIsPointInChildBounds(parent,
                child,
                ev.x.toInt(),
                ev.y.toInt())
        ) {
            // A touch on the button is copied and moved into the overlay's local coordinates by
            // its inverted matrix and left/top. The copy is dispatched to the overlay, then
            // recycled. Other touches inside the overlay go to the content behavior.
            if (checkIsPointInChildBounds(parent, mSafeModeButton, ev.x.toInt(), ev.y.toInt())) {
                child.matrix.invert(mInverted)
                val me = MotionEvent.obtain(ev)
                me.transform(mInverted)
                me.offsetLocation(-child.left.toFloat(), -child.top.toFloat())
                val result = child.dispatchTouchEvent(me)
                me.recycle()
                result
            } else mContentBehavior.onTouchEvent(parent, child, ev)
        } else super.onTouchEvent(parent, child, ev)

    companion object {
        val LOGGER = Logger().withTag("SafeModeLayoutBehavior")
    }
}

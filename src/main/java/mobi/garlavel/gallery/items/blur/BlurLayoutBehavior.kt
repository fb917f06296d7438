/*
 * CoordinatorLayout behavior that keeps a child vertically centered over the visible part of a
 * sibling whose own behavior is a ContentBehavior. It also forwards touches that land on the
 * visible child to that ContentBehavior. layoutDependsOn records the matching behavior and view,
 * and onDependentViewChanged moves the child whenever the sibling changes. delegate falls back to
 * an empty behavior until a dependency has been found.
 */
package mobi.garlavel.gallery.items.blur

import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import mobi.garlavel.view.content.ContentBehavior

open class BlurLayoutBehavior : CoordinatorLayout.Behavior<View>() {

    protected var contentBehavior: ContentBehavior? = null
    protected var dependencyView: View? = null
    protected val rect = Rect()
    protected val rectF = RectF()

    protected val delegate: CoordinatorLayout.Behavior<View>
        get() = contentBehavior ?: NO_DELEGATE

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val behavior = (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        return if (behavior is ContentBehavior) {
            contentBehavior = behavior
            dependencyView = dependency
            true
        } else {
            false
        }
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // A hidden child is not moved, but the call still reports a change.
        if (child.visibility != View.VISIBLE) {
            return true
        }
        dependency.getDrawingRect(rect)
        rectF.set(rect)
        dependency.matrix.mapRect(rectF)
        // Clamping to the parent's top and bottom centers the child on the on-screen slice of the
        // content. For example, a mapped rect from -200 to 800 in a parent spanning 0 to 1000
        // gives a center of 400, so a child 100 px tall gets translationY 350.
        val top = maxOf(rectF.top, parent.top.toFloat())
        val bottom = minOf(rectF.bottom, parent.bottom.toFloat())
        child.translationY = 0.5f * (top + bottom) - child.measuredHeight * 0.5f
        return true
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        return if (hitTest(parent, child, ev.x.toInt(), ev.y.toInt())) {
            delegate.onTouchEvent(parent, child, ev)
        } else {
            super.onTouchEvent(parent, child, ev)
        }
    }

    protected fun hitTest(parent: CoordinatorLayout, view: View, x: Int, y: Int): Boolean =
        view.visibility == View.VISIBLE && parent.isPointInChildBounds(view, x, y)

    private companion object {
        val NO_DELEGATE = object : CoordinatorLayout.Behavior<View>() {}
    }
}

/*
 * A scroll container that refuses single-finger drags pushing past the edge its first child has
 * already reached, returning false so the move is not consumed. Touches in the video player and
 * multi-touch gestures go straight to normal scrolling. Both edge checks compare the visible
 * drawing rectangle, less padding, with the child's position, and the same checks answer
 * canScrollAt for the view callback. The last touch point is kept between events to tell which way
 * the finger is moving.
 */
package mobi.garlavel.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import app.view.ViewCallback
import com.americasbestpics.R

class ContentNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs), ViewCallback {

    /**
     * Shared by both edge checks to avoid allocating a rectangle on each event; each check
     * overwrites it before reading it.
     */
    private val visibleRect = Rect()
    private val videoPlayerView: View? = findViewById(R.id.tbVideoPlayer)

    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private fun isChildAtBottom(child: View): Boolean {
        getDrawingRect(visibleRect)
        // Example: scrolled to 400 in an 800 px tall view with no padding, the visible bottom is
        // 1200, so a child at y 0 that is 1200 tall counts as at the bottom.
        return visibleRect.bottom - paddingBottom >= child.y + child.height
    }

    private fun isTouchInVideoPlayer(ev: MotionEvent): Boolean {
        return videoPlayerView != null && isPointInsideView(ev.x.toInt(), ev.y.toInt(), videoPlayerView)
    }

    private fun isChildAtTop(child: View): Boolean {
        getDrawingRect(visibleRect)
        // Example: not scrolled and no top padding gives a top of 0, so a child at y 0 counts as
        // at the top.
        return visibleRect.top + paddingTop <= child.y
    }

    private fun isPointInsideView(x: Int, y: Int, view: View): Boolean {
        val pos = IntArray(2)
        view.getLocationOnScreen(pos)
        val left = pos[0]
        val top = pos[1]
        // Bounds come from the view's screen position, and the strict comparisons put a point
        // lying exactly on an edge outside the view.
        return x > left && x < left + view.width && y > top && y < top + view.height
    }

    override fun isContentVisible(): Boolean {
        return false
    }

    override fun canScrollAt(deltaX: Int, deltaY: Int, directionUp: Boolean): Boolean {
        val child = getChildAt(0)
        // directionUp true allows scrolling only while the child is not at the bottom; false
        // allows it only while the child is not at the top.
        return if (directionUp) {
            !isChildAtBottom(child)
        } else {
            !isChildAtTop(child)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            // A disabled view consumes nothing and skips all scroll handling.
            return false
        }
        if (isTouchInVideoPlayer(ev)) {
            return super.dispatchTouchEvent(ev)
        }
        if (ev.pointerCount > 1) {
            return super.dispatchTouchEvent(ev)
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            lastTouchX = ev.x
            lastTouchY = ev.y
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            // A positive dy means the finger moved down since the last event, and zero falls in
            // the same branch. The stored point is updated before any early return, so the next
            // move is measured from this event.
            val dy = ev.y - lastTouchY
            lastTouchX = ev.x
            lastTouchY = ev.y
            //don't scroll if user scrolls up, but the scrollview is on top
            if (dy >= 0) {
                val child = getChildAt(0)
                if (isChildAtTop(child)) {
                    return false
                }
            }
            //don't scroll if user scrolls down, but the scrollview is at down already
            if (dy < 0) {
                val child = getChildAt(0)
                if (isChildAtBottom(child)) {
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}

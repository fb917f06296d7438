/*
 * Stops a settling RecyclerView scroll when a new press arrives. Because it returns false, it
 * never claims the gesture, so its onTouchEvent is not called and normal touch handling goes on.
 */
package app.touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class StopScrollTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN &&
            rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING
        ) {
            rv.stopScroll()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}

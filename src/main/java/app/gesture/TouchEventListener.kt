package app.gesture

import android.view.MotionEvent

/**
 * Listener for touch events.
 *
 * Implement this interface to receive touch event notifications.
 */
interface TouchEventListener {
    /** Called when a touch event occurs. */
    fun onTouchEvent(event: MotionEvent)
}

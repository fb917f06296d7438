/*
 * Merges touch, gesture and double-tap listener interfaces with default bodies, so implementers
 * override only the gestures they need. onTouch has no default and must be supplied. Every default
 * reports the event as not handled, except onDown.
 */
package mobi.garlavel.gallery.intro

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

interface OnboardingIntroTouchListener : View.OnTouchListener, GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Returning true marks the down event as handled, which a detector-driven touch listener needs
     * to keep getting the rest of the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
        // Do nothing
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // Do nothing
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

}

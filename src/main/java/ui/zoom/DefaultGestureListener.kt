/*
 * Supplies default bodies for the OnTapGestureListener callbacks, so an implementer overrides only
 * the gestures it handles. Each callback that returns a Boolean returns false here, and the others
 * do nothing.
 */
package ui.zoom

import android.view.MotionEvent
import co.`milavia`.bricks.extras.view.OnTapGestureListener

/**
 * Default implementation of [OnTapGestureListener].
 */
interface DefaultGestureListener : OnTapGestureListener {
    override fun onLongPress(e: MotionEvent) {
        // Default no-op implementation.
    }

    /**
     * A triple tap is left unhandled unless an implementer overrides this method.
     */
    override fun onTripleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        // Default no-op implementation.
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    /**
     * The first event is nullable, so an override must not assume it is present.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        return false
    }
}

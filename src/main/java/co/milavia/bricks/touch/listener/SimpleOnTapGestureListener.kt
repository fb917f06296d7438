/*
 * Gives every OnTapGestureListener callback a default that does nothing, returning false where a
 * Boolean is expected, so implementers override only the gestures they need.
 */
package co.`milavia`.bricks.touch.listener

import android.view.MotionEvent

import co.`milavia`.bricks.extras.view.OnTapGestureListener

/**
 * CompositeTouchListener relies on these defaults and overrides only the single tap, double tap,
 * triple tap and long press callbacks.
 */
interface SimpleOnTapGestureListener : OnTapGestureListener {
    /**
     * {@inheritDoc}
     */
    override fun onDown(e: MotionEvent) = false

    /**
     * {@inheritDoc}
     */
    override fun onShowPress(e: MotionEvent) = Unit

    /**
     * {@inheritDoc}
     */
    override fun onSingleTapUp(e: MotionEvent) = false

    /**
     * {@inheritDoc}
     */
    override fun onSingleTapConfirmed(e: MotionEvent) = false

    /**
     * {@inheritDoc}
     */
    override fun onDoubleTapConfirmed(e: MotionEvent) = false

    /**
     * {@inheritDoc}
     */
    override fun onTripleTapConfirmed(e: MotionEvent) = false

    /**
     * {@inheritDoc}
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = false

    /**
     * {@inheritDoc}
     */
    override fun onLongPress(e: MotionEvent) = Unit

    /**
     * {@inheritDoc}
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = false
}

/*
 * Feeds each touch on the target view to a scale detector, a triple-tap detector and a zoom
 * controller, and reports confirmed taps, double taps, triple taps and long presses to their
 * listeners. Scale callbacks go straight to the zoom controller, which decides whether scaling may
 * begin and applies it. The controller and both detectors are built lazily on first use.
 */
package co.`milavia`.bricks.touch.listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import androidx.core.view.ScaleGestureDetectorCompat

import co.`milavia`.bricks.extras.view.TripleTapDetector
import co.`milavia`.bricks.touch.config.TouchConfig
import co.`milavia`.bricks.touch.container.TargetContainer
import co.`milavia`.bricks.touch.controller.ZoomViewController

/**
 * Router of view events, that decides which code logic should use the event
 *
 */
internal class CompositeTouchListener(
    private val targetContainer: TargetContainer,
    private val targetView: View,
    private val config: TouchConfig,
    private val tapListener: TapListener,
    private val longPressListener: LongPressListener,
    private val doubleTapListener: DoubleTapListener,
    private val tripleTapListener: TripleTapListener,
    private val zoomListener: ZoomListener
) : View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener, SimpleOnTapGestureListener {

    private val zoomController by lazy { ZoomViewController(targetContainer, targetView, config, zoomListener) }

    private val scaleDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(targetView.context, this).apply {
            // Quick scale is turned off, so only a two-finger pinch drives scaling.
            ScaleGestureDetectorCompat.setQuickScaleEnabled(this, false)
        }
    }

    private val tripleTapDetector: TripleTapDetector by lazy {
        TripleTapDetector(targetView.context, this).apply {
            onAttached()
        }
    }

    override fun onDoubleTapConfirmed(e: MotionEvent): Boolean {
        doubleTapListener.onDoubleTap(targetView)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        longPressListener.onLongPress(targetView)
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // A false result, returned when no zoomed view exists, leaves the detector accumulating
        // movement until a step is handled.
        return zoomController.onScale(detector.scaleFactor)
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return zoomController.onScaleBegin()
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        // Only the stored scale is reset here; the zoomed view animates back when a pointer lifts.
        zoomController.onScaleEnd()
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        tapListener.onTap(targetView)
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Events with three or more pointers are consumed without reaching any detector or the
        // controller.
        if (event.pointerCount > MAX_POINTER_COUNT)
            return true

        if (config.isZoomEnabled) {
            scaleDetector.onTouchEvent(event)
            // During a pinch the triple-tap detector gets no events, so the pinch fingers are not
            // counted as taps.
            if (!scaleDetector.isInProgress) {
                tripleTapDetector.onTouchEvent(event)
            }
            // The controller needs every event to start zooming on the second pointer down and to
            // move the zoomed view.
            zoomController.onTouch(event)
        } else {
            tripleTapDetector.onTouchEvent(event)
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true
    }

    override fun onTripleTapConfirmed(e: MotionEvent): Boolean {
        tripleTapListener.onTripleTap(targetView)
        return true
    }

    companion object {

        private const val MAX_POINTER_COUNT = 2
    }
}

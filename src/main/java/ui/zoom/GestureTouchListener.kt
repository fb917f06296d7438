/*
 * Turns a view's touch stream into pinch zooming and caller-supplied tap, double-tap, triple-tap
 * and long-press callbacks. With zoom enabled, onTouch passes each event to the
 * ScaleGestureDetector first. It then passes the event to the tap detector only while no pinch is
 * in progress, and always to ZoomController last. With zoom disabled, only the tap detector sees
 * events. The scale callbacks drive ZoomController, and both detectors are built lazily from the
 * target view's context.
 */
package ui.zoom

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.view.ScaleGestureDetectorCompat
import co.`milavia`.bricks.extras.view.TripleTapDetector
import app.view.zoom.ZoomController
import app.window.RootViewProvider
import zoom.ZoomConfig

/**
 * Touch listener that combines multi-touch scaling and standard tap gestures.
 */
class GestureTouchListener(
    targetContainer: RootViewProvider,
    private val targetView: View,
    private val config: ZoomConfig,
    private val onTap: () -> Unit,
    private val onLongPress: () -> Unit,
    private val onDoubleTap: () -> Unit,
    private val onTripleTap: () -> Unit,
    onViewStartedZooming: () -> Unit,
    onViewEndedZooming: () -> Unit,
    isZoomCanBePinched: Boolean,
) : View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener, DefaultGestureListener {
    /**
     * The zoom start and end callbacks and the pinch flag are only forwarded here; this class does
     * not read them itself.
     */
    private val zoomController =
        ZoomController(
            targetContainer = targetContainer,
            targetView = targetView,
            config = config,
            onViewStartedZooming = onViewStartedZooming,
            onViewEndedZooming = onViewEndedZooming,
            isZoomCanBePinched = isZoomCanBePinched,
        )
    /**
     * The scale detector is never built while zoomEnabled is false, because only the zoom branch
     * of onTouch uses it.
     */
    private val scaleDetector: ScaleGestureDetector by lazy { createScaleDetector() }
    private val gestureDetector: TripleTapDetector by lazy { createGestureDetector() }

    override fun onTripleTapConfirmed(e: MotionEvent): Boolean {
        onTripleTap()
        return true
    }

    override fun onDoubleTapConfirmed(e: MotionEvent): Boolean {
        onDoubleTap()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        onLongPress()
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        return zoomController.zoomBy(detector.scaleFactor)
    }

    /**
     * Returning false when there is no zoom view makes the detector drop the gesture, so onScale
     * is not called for it.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return zoomController.hasZoomView()
    }

    /**
     * The scale is reset when each pinch ends.
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {
        zoomController.resetScale()
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onTap()
        return true
    }

    /**
     * Every path returns true, so the view consumes the whole event stream itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        // Gestures with more than two pointers are swallowed
        if (event.pointerCount > 2) return true
        if (config.zoomEnabled) {
            scaleDetector.onTouchEvent(event)
            // This keeps the fingers of a pinch from also firing tap callbacks.
            if (!scaleDetector.isInProgress) {
                gestureDetector.onTouchEvent(event)
            }
            zoomController.dispatchTouchEvent(event)
        } else {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }

    private fun createGestureDetector(): TripleTapDetector {
        return TripleTapDetector(
            targetView.context,
            this,
        ).also { detector: TripleTapDetector ->
            detector.onAttached()
        }
    }

    /**
     * Quick scale is turned off, so a double tap followed by a drag reaches the tap detector
     * instead of starting a zoom.
     */
    private fun createScaleDetector(): ScaleGestureDetector {
        return ScaleGestureDetector(
            targetView.context,
            this,
        ).also { detector ->
            ScaleGestureDetectorCompat.setQuickScaleEnabled(detector, false)
        }
    }

    private companion object
}

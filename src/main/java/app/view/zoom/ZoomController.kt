/*
 * Lifts a target view into the root container as a MirrorView that can be moved and scaled above
 * other content, then animates it back. Hosts feed touches to dispatchTouchEvent. A first pointer
 * only arms the controller. A second pointer records the pinch midpoint as anchor, hides the
 * target and adds a backdrop plus the mirror. Moving both pointers translates the mirror, while
 * zoomBy scales it. On release the mirror returns to its origin, or, when pinching is allowed and
 * scale reached 1.2, stays as PINCH. The backdrop's listener then handles drags, scaling and taps
 * until it is sent back.
 */
package app.view.zoom

import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ScaleGestureDetectorCompat
import zoom.ZoomConfig
import app.window.RootViewProvider
import co.`milavia`.bricks.extras.view.TripleTapDetector
import ui.zoom.DefaultGestureListener
import touch.PinchCenter
import touch.ShadowAlpha
import app.mirror.MirrorView

/**
 * isZoomCanBePinched decides whether a released zoom may stay enlarged. The two callbacks fire
 * when zooming begins and after the view is restored.
 */
class ZoomController(
    private val targetContainer: RootViewProvider,
    private val targetView: View,
    private val config: ZoomConfig,
    private val onViewStartedZooming: () -> Unit,
    private val onViewEndedZooming: () -> Unit,
    private val isZoomCanBePinched: Boolean
) {

    /**
     * The usual flow is IDLE, then POINTER_DOWN, then ZOOMING. From ZOOMING it goes to ZOOM_ENDED
     * while animating home or to PINCH, and finishReset returns it to IDLE.
     */
    private enum class ZoomState { IDLE, POINTER_DOWN, ZOOMING, PINCH, ZOOM_ENDED; }

    private var backdrop: View? = null
    private var zoomView: View? = null
    /**
     * Current mirror position in root coordinates.
     */
    private val translation = PointF()
    /**
     * Pinch midpoint when zooming started. It is also used as the mirror's pivot.
     */
    private val anchor = PointF()
    /**
     * Target position in the window, which is where the mirror starts and returns to.
     */
    private var origin = Point()
    private var scale = 1f
    private var state = ZoomState.IDLE
    private var lastTouch = PointF()


    private fun updateBackgroundAlpha(scale: Float) {
        val alpha = ShadowAlpha.shadowAlpha(scale, config.maxZoom, 1f)
        backdrop?.setBackgroundColor(alpha)
    }

    private fun createTouchListener(): View.OnTouchListener {
        return ZoomGestureListener()
    }

    private fun onPointerDown(event: MotionEvent) {
        when (state) {
            ZoomState.IDLE -> state = ZoomState.POINTER_DOWN
            // A new pointer on a resting PINCH resumes ZOOMING with the existing mirror and
            // anchor. It only blocks parent interception again and repeats the start callback.
            ZoomState.PINCH -> {
                state = ZoomState.ZOOMING
                beginZoom(targetView)
            }
            ZoomState.POINTER_DOWN -> {
                state = ZoomState.ZOOMING
                PinchCenter.midpoint(anchor, event)
                startZoom(targetView)
            }
            else -> {
                // ignore
            }
        }
    }

    /**
     * Offsets the target's origin by how far the midpoint moved from the anchor. For example,
     * anchor (100,200), midpoint (130,190) and origin (0,50) place the mirror at (30,40).
     */
    private fun onZoomMove(event: MotionEvent) {
        zoomView?.let {
            if (state == ZoomState.ZOOMING) {
                PinchCenter.midpoint(translation, event)
                translation.x = translation.x - anchor.x
                translation.y = translation.y - anchor.y
                translation.x += origin.x.toFloat()
                translation.y += origin.y.toFloat()
                it.x = translation.x
                it.y = translation.y
            }
        }
    }

    /**
     * Any pointer lifting during ZOOMING settles, even if another finger stays down.
     */
    private fun onPointerUp() {
        when (state) {
            ZoomState.POINTER_DOWN -> state = ZoomState.IDLE
            ZoomState.ZOOMING -> settleZoom()
            else -> {
                // ignore
            }
        }
    }

    private fun addToContainer(view: View) {
        targetContainer.getRootView()?.addView(view)
    }

    private fun removeFromContainer(view: View) {
        targetContainer.getRootView()?.removeView(view)
    }

    private fun resetPoint(pointF: PointF) {
        pointF.set(0f, 0f)
    }

    private fun beginZoom(touchTarget: View) {
        disallowInterceptUpward(touchTarget.parent)
        onViewStartedZooming()
    }

    /**
     * Walks every ancestor so that no scrolling parent takes over the gesture.
     */
    private fun disallowInterceptUpward(parent: ViewParent) {
        parent.requestDisallowInterceptTouchEvent(true)
        if (parent.parent != null) {
            disallowInterceptUpward(parent.parent)
        }
    }

    private fun startZoom(touchTarget: View) {
        // Origin is read first because the mirror is placed there.
        origin = touchTarget.locationOnScreen()
        zoomView = MirrorView(touchTarget).also {
            it.setBackgroundColor(Color.BLACK)
            it.layoutParams = ViewGroup.LayoutParams(touchTarget.width, touchTarget.height)
            it.x = origin.x.toFloat()
            it.y = origin.y.toFloat()
            it.pivotX = anchor.x
            it.pivotY = anchor.y
        }
        // The backdrop is created once and reused; finishReset only detaches it.
        if (backdrop == null) {
            backdrop = View(touchTarget.context).also {
                it.setBackgroundResource(0)
            }
        }
        backdrop?.setOnTouchListener(createTouchListener())
        // The backdrop is added before the mirror so the mirror is drawn above it.
        addToContainer(backdrop!!)
        addToContainer(zoomView!!)
        disallowInterceptUpward(touchTarget.parent)
        // The target is hidden so that only the mirror shows.
        touchTarget.visibility = View.INVISIBLE
        onViewStartedZooming()
    }

    /**
     * The mirror goes home below 1.2x or when pinching is off. For example, scale 1.5 with
     * pinching allowed stays on screen as PINCH.
     */
    private fun settleZoom() {
        if (!isZoomCanBePinched) {
            animateToOrigin()
        } else {
            if (scale < 1.2) {
                animateToOrigin()
            } else {
                state = ZoomState.PINCH
            }
        }
    }

    private fun animateToOrigin() {
        // Setting ZOOM_ENDED before the animation makes new pointer downs be ignored until
        // finishReset runs.
        state = ZoomState.ZOOM_ENDED
        val zoomView = this.zoomView ?: return
        zoomView.animate().x(origin.x.toFloat()).y(origin.y.toFloat()).scaleX(1f).scaleY(1f)
            .setInterpolator(AccelerateDecelerateInterpolator()).withEndAction {
                finishReset()
            }
            .start()
    }

    /**
     * Detaches both overlays, shows the target and clears the gesture state. This puts the
     * controller back into the state a first pointer down expects.
     */
    private fun finishReset() {
        backdrop?.setOnTouchListener(null)
        backdrop?.also { removeFromContainer(it) }
        zoomView?.also { removeFromContainer(it) }
        targetView.visibility = View.VISIBLE
        this.zoomView = null
        resetPoint(translation)
        resetPoint(anchor)
        state = ZoomState.IDLE
        onViewEndedZooming()
        scale = 1f
    }

    fun dispatchTouchEvent(event: MotionEvent) {
        // Masking strips the pointer index bits so that secondary pointer events match.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> onPointerDown(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> onPointerUp()
            MotionEvent.ACTION_MOVE -> onZoomMove(event)
        }
    }


    /**
     * Multiplies the current scale and clamps the result to [1, maxZoom]. For example, scale 2,
     * factor 1.5 and maxZoom 2.5 give 2.5. It returns false when no mirror exists; to a
     * ScaleGestureDetector this means the change was not consumed.
     */
    fun zoomBy(factor: Float): Boolean {
        if (zoomView == null) return false
        scale = Math.max(1f, Math.min(scale * factor, config.maxZoom));
        zoomView?.also {
            it.scaleX = scale
            it.scaleY = scale
        }
        updateBackgroundAlpha(scale)
        return true
    }

    /**
     * Touch handler installed on the backdrop, so it receives touches once the overlay covers the
     * screen. Its detectors are built on the first touch.
     */
    private inner class ZoomGestureListener : View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener,
        DefaultGestureListener {

        private val scaleDetector = lazy {
            val detector = ScaleGestureDetector(targetView.context, this)
            // Quick scale is disabled so a double tap reaches onDoubleTapConfirmed instead of
            // starting a one-finger scale.
            ScaleGestureDetectorCompat.setQuickScaleEnabled(detector, false)
            detector
        }
        private val gestureDetector = lazy {
            TripleTapDetector(targetView.context, this).apply { onAttached() }
        }

        private var pointerCount = 0

        private val gestureHelper: TripleTapDetector
            get() = gestureDetector.value

        private val scaleGestureDetector: ScaleGestureDetector
            get() = scaleDetector.value

        override fun onDoubleTapConfirmed(e: MotionEvent): Boolean {
            animateToOrigin()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            animateToOrigin()
            return true
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            scaleGestureDetector.onTouchEvent(event)
            // Taps are detected only while no scale is in progress, so a pinch is not read as
            // taps.
            if (!scaleGestureDetector.isInProgress) {
                gestureHelper.onTouchEvent(event)
            }
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    lastTouch.set(event.x, event.y)
                    pointerCount = event.pointerCount
                }
                // Moves are ignored after a finger lifts until the next down resets the count and
                // last touch. This avoids a jump from a stale position.
                MotionEvent.ACTION_MOVE -> if (pointerCount == event.pointerCount) {
                    onPinchMove(event)
                }
            }
            // Consume the event
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            return zoomBy(detector.scaleFactor)
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        /**
         * In PINCH this sends the mirror home if the pinch left it below 1.2x.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            settleZoom()
        }
    }

    /**
     * Returns the position in the window, not the screen.
     */
    private fun View.locationOnScreen(): Point {
        val intArray = IntArray(2)
        getLocationInWindow(intArray)
        val (x, y) = intArray
        return Point(x, y)
    }

    /**
     * One-finger drag in PINCH, which adds the movement since the last touch to the mirror's
     * position.
     */
    private fun onPinchMove(event: MotionEvent) {
        val zoomView = this.zoomView ?: return
        if (state != ZoomState.PINCH) {
            return
        }
        if (event.pointerCount == 1) {
            translation.x = translation.x + (event.x - lastTouch.x)
            translation.y = translation.y + (event.y - lastTouch.y)

            zoomView.x = translation.x
            zoomView.y = translation.y
            lastTouch.set(event.x, event.y)
            val (x, y) = zoomView.locationOnScreen().let { it.x to it.y }
            // With a 1080-wide root and a 400-wide view at scale 2, x = -700 ends the zoom because
            // -700 + 800 < 540, and so does x = 540. An unmeasured root counts as 0, so any x of 0
            // or more ends the zoom.
            val (width, height) = (targetContainer.getRootView()?.let { it.measuredWidth to it.measuredHeight } ?: (0 to 0))
            // end the zoom once the view is dragged too far out of the container
            if (
                (x < 0 && x + targetView.width * scale < width / 2) || x >= width / 2 ||
                (y < 0 && y + targetView.height * scale < height / 2) || y >= height / 2) {
                animateToOrigin()
            }

        }
    }

    fun hasZoomView(): Boolean {
        return zoomView != null
    }

    /**
     * Has an effect only when pinching is disabled.
     */
    fun resetScale() {
        if (!isZoomCanBePinched) {
            scale = 1f
        }
    }

    private companion object
}

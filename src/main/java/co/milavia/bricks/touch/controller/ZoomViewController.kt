package co.`milavia`.bricks.touch.controller

import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import co.`milavia`.bricks.touch.config.TouchConfig
import co.`milavia`.bricks.touch.container.TargetContainer
import co.`milavia`.bricks.touch.listener.ZoomListener
import co.`milavia`.bricks.touch.utils.ColorUtils
import co.`milavia`.bricks.touch.utils.MotionUtils
import co.`milavia`.bricks.touch.utils.ViewUtils
import co.`milavia`.bricks.touch.view.ZoomingViewWrapper

import kotlin.math.max
import kotlin.math.min

/**
 * Class responsible of zoom operations on [targetView], that are added to the root of [targetContainer]:
 * 1. Creates [backgroundView] and [zoomedView] above all the views in the decor view of [targetContainer]
 * 2. Listens to touch events to move the [zoomedView] under pointers if need
 *
 * @property targetContainer Container of target view
 * @property targetView View being zoomed
 * @property config Touch configuration
 * @property zoomListener Listener to zoom events
 */
internal class ZoomViewController(
    private val targetContainer: TargetContainer,
    private val targetView: View,
    private val config: TouchConfig,
    private val zoomListener: ZoomListener
) {

    /**
     * @property zoomedView A reference to a [ZoomingViewWrapper] added on top of the decor view of [targetContainer]
     * @property backgroundView A reference to a view, that draws semi transparent background above the activity's views
     */
    private var zoomedView: View? = null
    /**
     * Created on the first zoom and reused afterwards; unlike zoomedView it is never cleared.
     */
    private var backgroundView: View? = null

    /**
     * Scratch point, overwritten on every move with the zoomed view's new position.
     */
    private val currentMiddle = PointF()
    /**
     * Two-pointer midpoint captured when zooming starts; also used as the scale pivot.
     */
    private val startMiddle = PointF()

    private var viewOrigin = Point()
    /**
     * Kept within [MIN_SCALE_FACTOR, config.maxZoomValue].
     */
    private var currentScale: Float = MIN_SCALE_FACTOR

    /**
     * IDLE -> POINTER_DOWN on the first down, -> ZOOMING on the second, -> ZOOM_ENDED on any lift,
     * and back to IDLE when the reset animation ends.
     */
    private var state = ZoomState.IDLE

    companion object {

        /**
         * The minimum value of scale factor of zoomed view in times
         */
        private const val MIN_SCALE_FACTOR = 1f
    }

    /**
     * Handler of the `onScale` callback from [ScaleGestureDetector].
     * Calculates the new scale and assigns it to [zoomedView]
     *
     * @param scaleFactor Scale factor reported by the detector
     * @return Whether there is a [zoomedView] to scale
     */
    fun onScale(scaleFactor: Float): Boolean {
        // Scale events that arrive before a second pointer has created the zoomed view are not
        // consumed.
        if (zoomedView == null)
            return false
        // Scale accumulates multiplicatively: 2 * 1.5 = 3, reduced to maxZoomValue if that is
        // lower; 1.5 * 0.5 = 0.75 is raised to 1.
        currentScale *= scaleFactor
        currentScale = max(MIN_SCALE_FACTOR, min(currentScale, config.maxZoomValue))
        zoomedView?.scaleX = currentScale
        zoomedView?.scaleY = currentScale
        updateBackgroundColor(currentScale)
        return true
    }

    /**
     * Handler of the `onScaleBegin` callback from [ScaleGestureDetector].
     * Initiates zoom operation
     *
     * @return Whether [targetView] can start scaling
     */
    fun onScaleBegin() = zoomedView != null

    /**
     * Handler of the `onScaleEnd` callback from [ScaleGestureDetector].
     * Resets scale
     *
     */
    fun onScaleEnd() {
        // Only the stored value is reset, so the next gesture starts from 1; the view's scale is
        // animated back separately.
        currentScale = MIN_SCALE_FACTOR
    }

    /**
     * Handler of the `onTouch` callback from [View].
     * Routes [event]s to the appropriate method for the current zoom state
     *
     * @param event Touch event captured by target view
     */
    fun onTouch(event: MotionEvent) {
        // Masking drops the pointer index bits, so a second pointer's down or up matches
        // regardless of its index.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> onPointerDown(event)
            // Cancel and any lift, of either pointer, end the zoom.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> onPointerUp()
            MotionEvent.ACTION_MOVE -> moveZoomedView(event)
            else -> {
            }
        }
    }

    /**
     * Handles second pointer touch down event
     *
     * @param motionEvent Touch event captured by target view
     */
    private fun onPointerDown(motionEvent: MotionEvent) {
        // The first down only arms zooming; the second starts it. Downs during ZOOM_ENDED are
        // ignored until the reset animation finishes.
        when (state) {
            ZoomState.IDLE -> state = ZoomState.POINTER_DOWN
            ZoomState.POINTER_DOWN -> {
                state = ZoomState.ZOOMING
                MotionUtils.takeTwoPointerMiddle(startMiddle, motionEvent)
                startZoom(targetView)
            }
            else -> {
            }
        }
    }

    /**
     * Handles second pointer lift event
     *
     */
    private fun onPointerUp() {
        when (state) {
            ZoomState.POINTER_DOWN -> state = ZoomState.IDLE
            ZoomState.ZOOMING -> animateZoomReset()
            else -> {
            }
        }
    }

    /**
     * Moves zoomed view by x,y following the middle of the two pointers of [motionEvent]
     *
     * @param motionEvent Touch event captured by target view
     */
    private fun moveZoomedView(motionEvent: MotionEvent) {
        if (state != ZoomState.ZOOMING)
            return

        // New position = origin + (current midpoint - start midpoint). Start (100, 200), now (130,
        // 180), origin (0, 50) gives (30, 30).
        MotionUtils.takeTwoPointerMiddle(currentMiddle, motionEvent)
        currentMiddle.x -= startMiddle.x
        currentMiddle.y -= startMiddle.y

        currentMiddle.x += viewOrigin.x
        currentMiddle.y += viewOrigin.y

        zoomedView?.x = currentMiddle.x
        zoomedView?.y = currentMiddle.y
    }

    /**
     * Starts view zooming. Called when two fingers are laid down
     *
     * @param targetView View to zoom in
     */
    private fun startZoom(targetView: View) {
        // Absolute coordinates place the copy in the decor view exactly over the target.
        viewOrigin = ViewUtils.getViewAbsoluteCords(targetView)

        zoomedView = ZoomingViewWrapper(targetView).apply {
            setBackgroundColor(Color.BLACK)
            layoutParams = ViewGroup.LayoutParams(targetView.width, targetView.height)
            x = viewOrigin.x.toFloat()
            y = viewOrigin.y.toFloat()
            // The view scales around the point where both fingers first landed.
            pivotX = startMiddle.x
            pivotY = startMiddle.y
        }

        if (backgroundView == null) {
            backgroundView = View(targetView.context).apply {
                // Starts without a background; updateBackgroundColor sets one as the scale
                // changes.
                setBackgroundResource(0)
            }
        }

        // Background is added first so the zoomed view draws above it.
        addToDecorView(backgroundView!!)
        addToDecorView(zoomedView!!)
        // Stops every ancestor from intercepting the rest of the gesture while zooming.
        disallowInterceptRecursively(targetView.parent)
        // The target is hidden only after its copy is on top.
        config.targetViewHideStrategy.hide(targetView)
        zoomListener.onViewStartedZooming(targetView)
    }

    /**
     * Restores application state to what it was before [zoomedView] being added to activity root view
     *
     */
    private fun finishZoom() {
        // Called only from the reset animation's end action, after startZoom has set both views.
        removeFromDecorView(backgroundView!!)
        removeFromDecorView(zoomedView!!)
        config.targetViewHideStrategy.show(targetView)
        // Clearing this makes onScale and onScaleBegin refuse until the next zoom.
        zoomedView = null
        resetPoint(currentMiddle)
        resetPoint(startMiddle)
        state = ZoomState.IDLE
        zoomListener.onViewEndedZooming(targetView)
    }

    /**
     * Resets [zoomedView] to it's original state: at its original position and with original scale factor
     *
     */
    private fun animateZoomReset() {
        if (zoomedView == null)
            return

        // Further downs and lifts are ignored in this state, so the animation starts only once.
        state = ZoomState.ZOOM_ENDED
        zoomedView!!.apply {
            animate()
                .x(viewOrigin.x.toFloat())
                .y(viewOrigin.y.toFloat())
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(config.endInterpolator)
                .withEndAction { finishZoom() }
                .start()
        }
    }

    /**
     * Adds [view] to the decor view of [targetContainer], if there is one
     *
     * @param view View to add
     */
    private fun addToDecorView(view: View) {
        // Without a decor view nothing is shown, yet the zoom state still advances.
        targetContainer.decorView?.addView(view)
    }

    /**
     * Removes [view] from the decor view of [targetContainer], if there is one
     *
     * @param view View to remove
     */
    private fun removeFromDecorView(view: View) {
        targetContainer.decorView?.removeView(view)
    }

    /**
     * Gradually change the alpha channel of he black background view depending on the scale of the [zoomedView]
     *
     * @param x Current scale of the [zoomedView]
     */
    private fun updateBackgroundColor(x: Float) {
        // The tint follows the scale, which is already limited to between MIN_SCALE_FACTOR and
        // maxZoomValue.
        backgroundView?.setBackgroundColor(ColorUtils.getColorForScale(x, config.maxZoomValue, MIN_SCALE_FACTOR))
    }

    /**
     * Resets [point] to (0,0)
     *
     * @param point Point to reset
     */
    private fun resetPoint(point: PointF) {
        point.set(0f, 0f)
    }

    /**
     * Disallows intercepting touch events on [view] and all its parents up to the root.
     * This is necessary to prevent parent view group from intercepting touch events we need to process
     *
     * @param view Parent view to lowest screen parent to disallow them intercept our touch events
     */
    private fun disallowInterceptRecursively(view: ViewParent) {
        view.requestDisallowInterceptTouchEvent(true)
        // Climbs until a parent reports no parent of its own.
        if (view.parent != null) {
            disallowInterceptRecursively(view.parent)
        }
    }

    private enum class ZoomState {
        IDLE,
        POINTER_DOWN,
        ZOOMING,
        ZOOM_ENDED
    }
}

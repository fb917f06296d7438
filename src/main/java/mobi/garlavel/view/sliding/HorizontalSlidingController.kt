/*
 * Moves slidingView horizontally from gesture callbacks that a caller forwards, then settles each
 * drag as complete or cancelled by comparing it with half the view's width. onDown resets each
 * gesture's state before onScroll, onActionUp or onCancel run. An up with no drag goes as a tap
 * through a throttled subject to onTouchEventThrottled, and that subscription lives until destroy.
 */
package mobi.garlavel.view.sliding

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Is used for creating the horizontal sliding that does not depend on the view receiving touches
 */
abstract class HorizontalSlidingController constructor(context: Context, protected val slidingView: View) {

    constructor(view: View) : this(view.context, view)

    protected var startRawX: Float = 0f
        private set

    protected var touchOffset: Float = 0f
        private set

    protected var viewWidth: Int = 0
        private set

    protected var dragDelta: Float = 0f

    /**
     * Set by handleSwipe so that onActionUp and onCancel skip settling; cleared by onDown.
     */
    private var swiped: Boolean = false
    private val motionEvents: BehaviorSubject<MotionEvent> =
        BehaviorSubject.create()
    private var dragging: Boolean = false

    /**
     * throttleFirst passes the first event, then drops others for 400 ms: taps at 0, 150 and 450
     * ms deliver only 0 and 450.
     */
    private val subscription: Disposable = motionEvents.throttleFirst(400, TimeUnit.MILLISECONDS)
        .subscribe { motionEvent ->
            onTouchEventThrottled(motionEvent)
        }

    private val touchSlop: Float = 2f * ViewConfiguration.get(context).scaledTouchSlop

    private fun settleSwipe() {
        if (isPastHalfWidth()) {
            onSwipeComplete()
        } else {
            onSwipeCancel()
        }
    }

    /**
     * The width is halved as an integer: width 301 gives 150, so a delta of 150.5 already counts
     * as past half.
     */
    private fun isPastHalfWidth() = abs(dragDelta) > viewWidth / 2

    protected val isDragging: Boolean
        get() = dragging

    fun destroy() {
        subscription.dispose()
    }

    open fun handleSwipe() {
        swiped = true
    }

    protected abstract fun onSwipeComplete()

    protected open fun onDragStarted(event: MotionEvent) {}

    protected abstract fun onSwipeCancel()

    protected abstract fun onTouchEventThrottled(event: MotionEvent): Boolean

    open fun moveToCenter() {
        slidingView.animate().x(0f).setDuration(0).start()
    }

    protected open fun moveView(event: MotionEvent) {
        val viewAnimator = slidingView.animate().setDuration(0)
        // Keeps the grab point under the finger: a view at 0 grabbed at rawX 100 gives offset
        // -100, so rawX 160 puts the view at 60.
        viewAnimator.x(touchOffset + event.rawX)
        viewAnimator.start()
    }

    open fun onActionUp(event: MotionEvent): Boolean {
        if (!dragging) {
            motionEvents.onNext(event)
        } else {
            if (!swiped) {
                // Positive when the finger moved left: a start at 300 and a release at 100 give
                // 200.
                dragDelta = event.rawX.let {
                    startRawX - it
                }
                settleSwipe()
            }
        }
        return true
    }

    open fun onCancel(): Boolean {
        if (!swiped) {
            settleSwipe()
        }
        return true
    }

    open fun onDown(event: MotionEvent): Boolean {
        swiped = false
        dragging = false
        dragDelta = 0f
        return true
    }

    fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (dragging) {
            moveView(e2)
            return true
        } else {
            // Uses the total travel from the down event; horizontal travel must dominate and
            // exceed the doubled slop, so 20 by 5 with slop 16 starts a drag.
            val deltaX = abs(e1.rawX - e2.rawX)
            val deltaY = abs(e1.rawY - e2.rawY)
            if (deltaX > deltaY && deltaX > touchSlop) {
                touchOffset = slidingView.x - e2.rawX
                dragDelta = 0F
                viewWidth = slidingView.width
                startRawX = e2.rawX
                dragging = true
                onDragStarted(e2)
                moveView(e2)
                return true
            }
        }
        return false
    }
}

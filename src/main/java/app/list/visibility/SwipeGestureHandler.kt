/*
 * Drags a view horizontally with the finger and settles each swipe as accepted or rejected,
 * depending on whether the drag exceeds half the view's width. onScroll2 starts a swipe once
 * horizontal travel beats vertical travel and twice the touch slop, and moveView then follows the
 * finger. onTouch3 and onActionUp settle a swipe unless lock was called, and onCancel clears the
 * flags without settling. Before a swipe starts, touches pass through a throttled subject to the
 * subclass's handleEvent. dispose ends that subscription.
 */
package app.list.visibility

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * A reusable view helper that adds horizontal swipe -> accept/reject
 * behavior to a view.
 */
abstract class SwipeGestureHandler(context: Context, private var view: View){
	private var viewOffsetX = 0f
	private var deltaX = 0f
	private var touchStartX = 0f
	private var viewWidth = 0
	private var isLocked = false
	private var isSwiping = false

	// Touch events received while not swiping reach handleEvent through a 400 ms time window
	private val touchEvents = BehaviorSubject.create<MotionEvent>()
	/**
	 * Twice the platform slop; onScroll2 needs horizontal travel beyond this before it starts a
	 * swipe.
	 */
	private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 2
	/**
	 * throttleFirst passes the first event, then drops any events that arrive within the next 400
	 * ms.
	 */
	private val gestureDisposable = touchEvents
		.throttleFirst(400, TimeUnit.MILLISECONDS)
		.subscribe{ handleEvent(it) }

	constructor(view: View): this(view.context, view)

	private fun settle() {
		if (isPastThreshold()) {
			onSwipeAccepted()
		} else {
			onSwipeRejected()
		}
	}

	private fun isPastThreshold(): Boolean {
		// Uses integer half width: for a 301-pixel view, a |deltaX| of 151 accepts and 150
		// rejects.
		return Math.abs(deltaX) > (viewWidth / 2)
	}

	fun dispose() {
		gestureDisposable.dispose()
	}

	protected fun getViewOffsetX(): Float {
		return viewOffsetX
	}

	protected fun getDeltaX(): Float {
		return deltaX
	}

	protected fun getTouchStartX(): Float {
		return touchStartX
	}

	protected fun getView(): View {
		return view
	}

	protected fun getViewWidth(): Int {
		return viewWidth
	}

	protected abstract fun onSwipeAccepted()

	protected open fun onSwipeStarted(event: MotionEvent) {}

	protected abstract fun onSwipeRejected()

	/** Keeps a running swipe from being settled when the touch ends.  */
	open fun lock() {
		isLocked = true
	}

	protected abstract fun handleEvent(event: MotionEvent): Boolean

	/** Returns true if the user is currently swiping.  */
	protected fun isSwiping(): Boolean {
		return isSwiping
	}

	open fun resetPosition() {
		view.animate().x(0f).setDuration(0).start()
	}

	protected open fun moveView(event: MotionEvent) {
		val animator = view.animate()
			.setDuration(0)

		// Adding the offset saved at swipe start keeps the grab point under the finger: a view at
		// 20 with the finger at 100 gives an offset of -80, so a finger at 150 puts the view at
		// 70.
		animator.x(event.rawX + viewOffsetX)
		animator.start()
	}

	open fun onTouch3(event: MotionEvent): Boolean {
		if (!isSwiping) {
			touchEvents.onNext(event)
			return true
		}

		if (!isLocked) {
			// Positive when the finger is left of where the swipe started.
			deltaX = touchStartX - event.rawX
			settle()
		}
		return true
	}

	open fun onActionUp(): Boolean {
		if (!isLocked) {
			settle()
		}
		// Cleared after settling so the next gesture starts unlocked and not swiping.
		isLocked = false
		isSwiping = false
		return true
	}

	open fun onCancel(event: MotionEvent): Boolean {
		isLocked = false
		isSwiping = false
		return true
	}

	fun onScroll2(e1: MotionEvent?, e2: MotionEvent): Boolean {
		// Without the first event there is no start point to measure travel from.
		if (e1 == null) {
			return false
		}

		if (!isSwiping) {
			val dx = Math.abs(e1.rawX - e2.rawX)
			val dy = Math.abs(e1.rawY - e2.rawY)

			if (dx > dy && dx > touchSlop) {
				// Gap between the view's left edge and the finger, which moveView reuses.
				viewOffsetX = view.x - e2.rawX
				deltaX = 0f
				viewWidth = view.width
				touchStartX = e2.rawX
				isSwiping = true

				onSwipeStarted(e2)
			} else {
				return false
			}
		}

		// Runs on every scroll once swiping, including the scroll that started it.
		moveView(e2)
		return true
	}

	protected fun setDeltaX(deltaX: Float) {
		this.deltaX = deltaX
	}
}

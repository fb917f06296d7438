/*
 * Turns a horizontal drag on the messages container into changes of the shared progress in
 * ChatTimeInfoAnimationDirector, in pixels between 0 and the time_view_width dimension. The
 * intercept listener watches a gesture and switches TouchTracker into IN_SCROLL once the finger
 * moves mostly left past the touch slop. The touch listener then moves progress by each event's x
 * delta while scrolling. On release, a scrolling gesture animates progress back to the full width.
 * attach must come before detach, and the layout must contain R.id.viewMessagesContainer or the
 * non-null assertions throw.
 */
package mobi.garlavel.messenger2.ui.swipedate

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.view.FrameLayoutEx

@FragmentScope
class TimeInfoViewController @Inject constructor(
    private val animationDirector: ChatTimeInfoAnimationDirector
) {
    private val viewTouchListener = ViewTouchListener()
    private val interceptListener = InterceptTouchListener()
    private val touchTracker = TouchTracker()
    private lateinit var viewHolder: TimeViewHolder

    fun attach(view: View) {
        viewHolder = TimeViewHolder(view)
        // Progress starts at the full width, which is also the value every finished drag animates
        // back to.
        animationDirector.postProgress(viewHolder.width)
        viewHolder.container!!.setOnTouchListener(viewTouchListener)
        viewHolder.container!!.addOnInterceptTouchListener(interceptListener)
    }

    fun detach() {
        viewHolder.container!!.setOnTouchListener(null)
        viewHolder.container!!.removeOnInterceptTouchListener(interceptListener)
    }

    private class TimeViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        val container: FrameLayoutEx? = view.findViewById<FrameLayoutEx>(R.id.viewMessagesContainer)
        /**
         * Minimum horizontal travel, in pixels, before a drag can be claimed.
         */
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        /**
         * Pixel value used as both the upper bound and the resting value of progress.
         */
        val width = view.context.resources.getDimension(R.dimen.time_view_width)
    }

    /**
     * IN_IDLE until the intercept path claims a drag; IN_SCROLL until the next reset.
     */
    enum class TouchType {
        IN_IDLE,
        IN_SCROLL
    }

    private inner class ViewTouchListener : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return touchTracker.onTouchEvent(event)
        }
    }

    private inner class InterceptTouchListener : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return touchTracker.onInterceptTouch(event)
        }
    }

    private inner class TouchTracker {
        private val angleStart = 135f
        private val angleEnd = 225f
        private val startPoint = PointF(-1f, -1f)
        private val currentPoint = PointF(-1f, -1f)
        private var touchType = TouchType.IN_IDLE

        private fun getDeltaX() = currentPoint.x - startPoint.x
        private fun getDeltaY() = currentPoint.y - startPoint.y

        // True when the gesture direction, in degrees, lies within [angleStart, angleEnd), i.e. a leftward swipe
        private fun isInAngleRange(): Boolean {
            // Example: start (200,50), current (100,50) gives atan2(0,-100)=π, plus π is 2π, so
            // 360+180 mod 360 = 180, inside the range; a rightward move gives atan2(0,100)=0,
            // hence 180+180 mod 360 = 0, outside.
            var angle = Math.atan2(
                startPoint.y.toDouble() - currentPoint.y.toDouble(),
                currentPoint.x.toDouble() - startPoint.x.toDouble()
            ) + Math.PI
            angle = (angle * 180 / Math.PI + 180) % 360
            return angle >= angleStart && angle < angleEnd
        }

        private fun moveProgress(diffX: Float) {
            val currentProgress = animationDirector.getCurrentProgress()
            val progressDiff = when {
                // Rightward moves raise progress but never past width: width 100, current 80,
                // diffX 30 gives min(30, 20) = 20, so progress becomes 100.
                diffX >= 0 && currentProgress < viewHolder.width -> min(diffX, viewHolder.width - currentProgress)
                // Leftward moves lower progress but never below 0: current 30, diffX -50 gives
                // max(-30, -50) = -30, so progress becomes 0.
                diffX < 0 && currentProgress > 0 -> max(-currentProgress, diffX)
                else -> return
            }
            val newProgress = currentProgress + progressDiff
            animationDirector.postProgress(if (newProgress < 0) 0f else newProgress)
        }

        fun onInterceptTouch(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> updateStart(event.x, event.y)
                MotionEvent.ACTION_UP -> reset()
                MotionEvent.ACTION_MOVE -> {
                    updateCurrent(event.x, event.y)
                    val deltaX = abs(getDeltaX())
                    val deltaY = abs(getDeltaY())
                    val isInRect = isInAngleRange()
                    when {
                        // Moves that are at least as vertical as horizontal are never claimed.
                        deltaX <= deltaY -> return false
                        // Claimed only once horizontal travel exceeds the slop and the direction
                        // points left within 45 degrees; the absolute deltas are measured from the
                        // down point, not from the last event.
                        deltaX > viewHolder.touchSlop && isInRect -> {
                            touchType = TouchType.IN_SCROLL
                            return true
                        }
                        else -> Unit
                    }
                }
            }
            return false
        }

        fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> updateStart(event.x, event.y)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    reset()
                    return false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Taken before updateCurrent, so this is the movement since the previous event
                    // rather than since the down point.
                    val diffX = event.x - currentPoint.x
                    updateCurrent(event.x, event.y)
                    if (touchType == TouchType.IN_SCROLL) {
                        moveProgress(diffX)
                    }
                }
            }
            // Consumes the event only while a scroll is active.
            return touchType != TouchType.IN_IDLE
        }

        fun reset() {
            startPoint.set(-1f, -1f)
            currentPoint.set(-1f, -1f)
            if (touchType == TouchType.IN_SCROLL) {
                // Snaps back to full width only for gestures that actually scrolled; animateTo
                // ignores this if an earlier animation is still running.
                animationDirector.animateTo(viewHolder.width)
            }
            touchType = TouchType.IN_IDLE
        }

        fun updateCurrent(x: Float, y: Float) {
            currentPoint.set(x, y)
        }

        fun updateStart(x: Float, y: Float) {
            startPoint.set(x, y)
        }
    }
}

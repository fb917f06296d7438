/*
 * Lets a horizontal drag on the messages container move the time-info progress between 0 and
 * timeViewWidth. On release it animates back to timeViewWidth. The intercept listener sees each
 * gesture first and claims it once a mostly horizontal, leftward move passes touch slop. From then
 * on, the touch listener turns each move's x change into progress. ScrollTracker holds the down
 * point, the current point and the state shared by both listeners. bind must run before any touch
 * or unbind.
 */
package app.timeinfo

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.americasbestpics.R
import mobi.garlavel.view.FrameLayoutEx
import ui.view.ViewHolderBase
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min

class TimeInfoTouchController(private val timeInfoAnimationDirector: TimeInfoAnimationDirector) {

    private var _viewHolder: TimeInfoViewHolder? = null
    /**
     * Throws if used before bind or after unbind.
     */
    private val viewHolder: TimeInfoViewHolder
        get() = requireNotNull(_viewHolder)

    private val touchListener = TouchListener()
    private val interceptListener = InterceptTouchListener()
    private val scrollTracker = ScrollTracker()

    fun bind(view: View) {
        _viewHolder = TimeInfoViewHolder(view)
        // Progress starts at the full width.
        timeInfoAnimationDirector.currentProgress = viewHolder.timeViewWidth
        viewHolder.messagesContainer.setOnTouchListener(touchListener)
        viewHolder.messagesContainer.addOnInterceptTouchListener(interceptListener)
    }

    fun unbind() {
        viewHolder.messagesContainer.setOnTouchListener(null)
        viewHolder.messagesContainer.removeOnInterceptTouchListener(interceptListener)
        _viewHolder?.release2()
        _viewHolder = null
    }

    private inner class InterceptTouchListener : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return scrollTracker.onInterceptTouch(event)
        }
    }

    private inner class TouchListener : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return scrollTracker.onTouch(event)
        }
    }

    private inner class ScrollTracker {

        /**
         * The angle is measured with y pointing up, so a straight leftward drag is 180 degrees.
         * This range accepts leftward drags within 45 degrees of horizontal.
         */
        private val minAngle = 135F
        private val maxAngle = 225F

        private val downPoint = PointF(-1F, -1F)
        private val deltaX get() = currentPoint.x - downPoint.x
        private val deltaY get() = currentPoint.y - downPoint.y
        private val currentPoint = PointF(-1F, -1F)

        private var state: ScrollState = ScrollState.IN_IDLE

        fun onTouch(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> setDownPoint(event.x, event.y)
                MotionEvent.ACTION_MOVE -> {
                    // The previous x is read before updating, so diffX is the change since the
                    // last event.
                    val prevX = currentPoint.x
                    setCurrentPoint(event.x, event.y)
                    if (state == ScrollState.IN_SCROLL) {
                        val diffX = event.x - prevX
                        moveBy(diffX)
                        return true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> reset()
            }
            // Returns true while scrolling so the container keeps receiving moves. Returns false
            // after a reset.
            return state != ScrollState.IN_IDLE
        }

        fun onInterceptTouch(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> setDownPoint(event.x, event.y)
                MotionEvent.ACTION_MOVE -> {
                    setCurrentPoint(event.x, event.y)
                    val deltaX = abs(deltaX)
                    val deltaY = abs(deltaY)
                    val isSuitableAngle = isInAngleRange()
                    if (deltaX > deltaY) {
                        // touchSlop keeps small jitters from starting a scroll.
                        if (deltaX > viewHolder.touchSlop && isSuitableAngle) {
                            state = ScrollState.IN_SCROLL
                            return true
                        }
                    }
                }
                MotionEvent.ACTION_UP -> reset()
            }
            return false
        }

        // Direction of the drag from the down point, in degrees.
        private fun isInAngleRange(): Boolean {
            // Example: a drag from (100,100) to (40,110) gives atan2(-10, -60), about -170.5
            // degrees. Adding 180 twice gives 189.5, which is in range.
            var angle = (atan2(
                downPoint.y.toDouble() - currentPoint.y,
                currentPoint.x.toDouble() - downPoint.x
            ) + Math.PI)
            angle = ((angle * 180 / Math.PI) + 180) % 360
            return angle >= minAngle && angle < maxAngle
        }

        private fun moveBy(diffXValue: Float): Boolean {
            val progress = timeInfoAnimationDirector.currentProgress
            // Clamps the step to the range [0, timeViewWidth]. With width 100 and progress 90, a
            // +20 step becomes 10, ending at 100. At progress 0, any leftward step leaves progress
            // unchanged.
            val diffX = when {
                diffXValue >= 0 -> {
                    when {
                        progress >= viewHolder.timeViewWidth -> return false
                        else -> min(diffXValue, viewHolder.timeViewWidth - progress)
                    }
                }
                else -> {
                    when {
                        progress <= 0F -> return false
                        else -> max(-progress, diffXValue)
                    }
                }
            }

            var newProgress = progress + diffX
            // An extra floor so progress never goes negative.
            if (newProgress < 0F) newProgress = 0F
            timeInfoAnimationDirector.currentProgress = newProgress
            return false
        }

        private fun setCurrentPoint(x: Float, y: Float) = currentPoint.set(x, y)

        private fun setDownPoint(x: Float, y: Float) = downPoint.set(x, y)

        private fun reset() {
            downPoint.set(-1F, -1F)
            currentPoint.set(-1F, -1F)
            // A finished scroll snaps back to full width. animateTo ignores this if an animation
            // is still running.
            if (state == ScrollState.IN_SCROLL) timeInfoAnimationDirector.animateTo(viewHolder.timeViewWidth)
            state = ScrollState.IN_IDLE
        }

    }

    private class TimeInfoViewHolder(
        view: View
    ) : ViewHolderBase(view) {

        val messagesContainer by lazyView<FrameLayoutEx>(R.id.viewMessagesContainer)
        /**
         * Distance in pixels a move must exceed before it counts as a scroll.
         */
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        /**
         * Width in pixels, used as the upper bound of progress.
         */
        val timeViewWidth = context.resources.getDimension(R.dimen.time_view_width)
    }

    enum class ScrollState {
        IN_IDLE, IN_SCROLL
    }
}

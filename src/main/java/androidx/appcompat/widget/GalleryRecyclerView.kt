/*
 * A RecyclerView that decides, gesture by gesture, whether to take drags along its own scroll axis
 * or leave them to a child under the finger that can still scroll that way. setLayoutManager reads
 * orientation from the layout manager, and getScrollAxis turns it into the axis used by the
 * intercept logic. dispatchTouchEvent sees each event first and, on ACTION_UP, tells listeners
 * when a swipe beyond the touch slop ran mostly across the scroll axis. onInterceptTouchEvent sums
 * travel per axis and asks ScrollChecker about the delta; once it answers true, the rest of that
 * gesture is left uncaptured. Setting enableTouches to false turns off interception, touch
 * handling and wrong-swipe notices.
 */
package androidx.appcompat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DisabledAccessibilityRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util6.ScrollChecker
import app.ui.ViewUtils
import app.util2.VersionUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

/**
 * Класс для обработки горизонтальных и вертикальных событий
 */
class GalleryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    DisabledAccessibilityRecyclerView(context, attrs, defStyleAttr) {
    @RecyclerView.Orientation
    private var orientation = HORIZONTAL
    @get:JvmName("isHorizontal")
    val isHorizontal: Boolean
        get() = orientation == HORIZONTAL
    /**
     * True once ScrollChecker accepted the current gesture; while set, every event except
     * ACTION_DOWN is left uncaptured and no tracking state changes.
     */
    private var childCanScroll = false
    /**
     * Position of the last handled event, the reference point for getScrollDelta.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Absolute travel summed per axis since the last reset, compared by isScrollDominant.
     */
    private var distanceX = 0f
    private var distanceY = 0f
    /**
     * Position of the previous move, used only to grow distanceX and distanceY.
     */
    private var prevX = 0f
    private var prevY = 0f
    /**
     * When true, an ACTION_DOWN that arrives mid-scroll stops the scroll and lets the parent
     * intercept again instead of being captured here.
     */
    var disallowInterceptStopTouch = false
    var enableTouches = true
    /**
     * Copy-on-write so listeners can be added or removed while trackWrongSwipe iterates over them.
     */
    private val wrongSwipeDirectionListeners = CopyOnWriteArrayList<GalleryWrongSwipeDirectionListener>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Down position of the current gesture, recorded on every ACTION_DOWN even when enableTouches
     * is false.
     */
    private var downX = 0f
    private var downY = 0f

    fun addOnWrongSwipeDirectionListener(listener: GalleryWrongSwipeDirectionListener) {
        // addIfAbsent keeps a listener registered twice from being notified twice.
        wrongSwipeDirectionListeners.addIfAbsent(listener)
    }

    fun removeOnWrongSwipeDirectionListener(listener: GalleryWrongSwipeDirectionListener) {
        wrongSwipeDirectionListeners.remove(listener)
    }

    /**
     * Example, horizontal with a slop of 8: dx 5, dy -30 exceeds the slop, |dy| beats |dx| and dy
     * is negative, so UP; dx 40, dy 30 gives null because the swipe is mostly along the axis, and
     * equal magnitudes also give null.
     */
    private fun findWrongSwipeDirection(ev: MotionEvent): GallerySwipeDirection? {
        val dx = ev.x - downX
        val dy = ev.y - downY
        // Movement within the slop on both axes counts as a tap, not a swipe.
        if (abs(dx) <= touchSlop && abs(dy) <= touchSlop) {
            return null
        }
        return if (orientation == HORIZONTAL) {
            if (abs(dy) <= abs(dx)) null else if (dy < 0) GallerySwipeDirection.UP else GallerySwipeDirection.DOWN
        } else {
            if (abs(dx) <= abs(dy)) null else if (dx < 0) GallerySwipeDirection.LEFT else GallerySwipeDirection.RIGHT
        }
    }

    private fun trackWrongSwipe(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                // Nothing is computed when touches are disabled or nobody listens.
                if (!enableTouches || wrongSwipeDirectionListeners.isEmpty()) return
                val direction = findWrongSwipeDirection(ev) ?: return
                wrongSwipeDirectionListeners.forEach { it.onWrongSwipe(direction) }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before super so the check sees the whole gesture even when a child or the intercept
        // logic consumes it.
        trackWrongSwipe(ev)
        return super.dispatchTouchEvent(ev)
    }
    /**
     * Returns false only for an ACTION_DOWN during an unfinished scroll with
     * disallowInterceptStopTouch set; the scroll is halted and the parent may intercept again.
     */
    private fun checkStopTouch(action: Int): Boolean {
        if (disallowInterceptStopTouch && action == MotionEvent.ACTION_DOWN && scrollState != SCROLL_STATE_IDLE) {
            this.parent.requestDisallowInterceptTouchEvent(false)
            stopScroll()
            return false
        }
        return true
    }

    private fun updateGestureExclusion(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // System gesture exclusion rects exist only from API 29, and they are rebuilt only when
        // the layout bounds changed.
        if (VersionUtils.isQOrLater() && changed) {
            systemGestureExclusionRects = listOf(
                ViewUtils.createCenteredRect(
                    left,
                    top,
                    right,
                    bottom,
                    200,
                    context
                )
            )
        }
    }

    /**
     * Signed movement on the scroll axis since the last handled event, truncated toward zero;
     * lastX 100 and x 87.6 give -12.
     */
    private fun getScrollDelta(event: MotionEvent): Int {
        val delta: Float
        delta =
            when (getScrollAxis()) {
                ViewCompat.SCROLL_AXIS_HORIZONTAL -> {
                    event.x - lastX
                }
                ViewCompat.SCROLL_AXIS_VERTICAL -> {
                    event.y - lastY
                }
                else -> {
                    throw IllegalStateException("Unknown orientation")
                }
            }
        return delta.toInt()
    }

    /**
     * Ties count as dominant, so an exactly diagonal drag is still treated as movement along the
     * axis.
     */
    private fun isScrollDominant(): Boolean {
        when (getScrollAxis()) {
            ViewCompat.SCROLL_AXIS_HORIZONTAL -> {
                return distanceX >= distanceY
            }
            ViewCompat.SCROLL_AXIS_VERTICAL -> {
                return distanceY >= distanceX
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Any orientation other than the two RecyclerView constants throws.
     */
    private fun getScrollAxis(): Int {
        return when (orientation) {
            VERTICAL -> {
                ViewCompat.SCROLL_AXIS_VERTICAL
            }
            HORIZONTAL -> {
                ViewCompat.SCROLL_AXIS_HORIZONTAL
            }
            else -> {
                throw IllegalStateException("Unknown orientation")
            }
        }
    }

    private fun handleIntercept(ev: MotionEvent): Boolean {
        val action = ev.actionMasked
        // A gesture already accepted by ScrollChecker is never intercepted before the next
        // ACTION_DOWN.
        if (action != MotionEvent.ACTION_DOWN && childCanScroll) {
            return false
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A new gesture clears summed travel and the child claim.
                resetTouch(ev)
                childCanScroll = false
            }
            MotionEvent.ACTION_MOVE -> {
                setDistance(ev)
                // A move mostly across the axis is not intercepted, yet its travel is already
                // added, so later moves are judged on the running totals.
                if (!isScrollDominant()) {
                    return false
                }
                val delta = getScrollDelta(ev)
                // When canScrollRecursively returns true for this axis, delta and touch point, the
                // gesture is marked as the child's and not intercepted.
                if (with(ScrollChecker) { canScrollRecursively(
                        false,
                        getScrollAxis(),
                        delta,
                        Point(ev.x.toInt(), ev.y.toInt())
                    ) }
                ) {
                    updateLast(ev)
                    this.childCanScroll = true
                    return false
                } else {
                    // Otherwise the totals restart here, so dominance is judged afresh from this
                    // point.
                    resetTouch(ev)
                    this.childCanScroll = false
                }
            }
        }
        updateLast(ev)
        // super decides interception; because of the short-circuit, checkStopTouch (which may stop
        // the scroll) runs only when super wants to intercept, and it can veto that.
        return super.onInterceptTouchEvent(ev) && checkStopTouch(action)
    }

    private fun resetTouch(ev: MotionEvent) {
        distanceY = .0f
        distanceX = distanceY
        updatePrevious(ev)
    }

    private fun updatePrevious(ev: MotionEvent) {
        prevX = ev.x
        prevY = ev.y
    }

    private fun updateLast(ev: MotionEvent) {
        lastX = ev.x
        lastY = ev.y
    }

    private fun setDistance(ev: MotionEvent) {
        // Absolute values make back-and-forth movement add up: +10 then -10 on x gives distanceX
        // 20, not 0.
        distanceX += abs(ev.x - prevX)
        distanceY += abs(ev.y - prevY)
        updatePrevious(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enableTouches) {
            return false
        }
        // An IllegalArgumentException during handling is treated as not intercepting.
        return try {
            handleIntercept(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        updateGestureExclusion(changed, l, t, r, b)
        super.onLayout(changed, l, t, r, b)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!enableTouches) {
            false
        } else try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        // Set before super so the axis matches the new manager; null or any other manager type
        // falls back to HORIZONTAL.
        orientation = when (layout) {
            is LinearLayoutManager -> {
                layout.orientation
            }
            is StaggeredGridLayoutManager -> {
                layout.orientation
            }
            else -> {
                HORIZONTAL
            }
        }
        super.setLayoutManager(layout)
    }
}

/*
 * A frame layout that lets taps reach its children but claims any gesture travelling farther than
 * the touch slop from its down point, so a drag never ends as a child click.
 */
package co.`milavia`.bricks.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import kotlin.math.abs

import app.ui.ViewUtils

// Takes over the gesture once the finger moves past the touch slop, so children don't get a click
class ClickArbiterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    
    private val touchSlop = ViewUtils.getTouchSlop(context)
    private var downX = 0f
    private var downY = 0f
    private var intercepting = false
    
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                intercepting = false
            }
            
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // Returning true makes the parent cancel the child's gesture and route the
                    // remaining events to onTouchEvent, and the flag records that takeover.
                    return true.also {intercepting = it}
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While intercepting, every event is consumed, so the dragged gesture stays here until the
        // next down resets the flag.
        return if (intercepting) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}

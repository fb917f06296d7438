/*
 * A link movement method that, on press and release, checks whether the touch lies within the
 * drawn width of the touched text line and returns false without link handling when it does not.
 * Other actions go straight to LinkMovementMethod. One shared instance is created lazily through
 * the companion.
 */
package mobi.garlavel.comments.utils

import android.graphics.RectF
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class LinkableMovementMethod : LinkMovementMethod() {
    private val bounds = RectF()

    override fun onTouchEvent(widget: TextView, buffer: Spannable?, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x
            var y = event.y
            // Converts the view coordinates to layout coordinates by removing the padding and
            // adding the current scroll.
            x -= widget.totalPaddingLeft.toFloat()
            y -= widget.totalPaddingTop.toFloat()

            x += widget.scrollX.toFloat()
            y += widget.scrollY.toFloat()
            val layout = widget.layout

            val line = layout.getLineForVertical(y.toInt())

            bounds.left = layout.getLineLeft(line)
            bounds.top = layout.getLineTop(line).toFloat()
            bounds.right = bounds.left + layout.getLineWidth(line)
            bounds.bottom = layout.getLineBottom(line).toFloat()

            // Example: on a line that starts at 0 and is 120 px wide, a touch at x 200 is
            // rejected, even though it is on that line vertically.
            if (!bounds.contains(x, y)) {
                return false
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    private object SharedInstanceHolder {
        val instance = LinkableMovementMethod()
    }

    companion object {
        val instance: LinkableMovementMethod by lazy { SharedInstanceHolder.instance }
    }
}

/*
 * On down and up events, converts the touch point to layout coordinates and rejects it when it
 * falls outside the text extent of the line under it, so a tap in the blank space beside a short
 * line is not handled as a link tap. Other actions and accepted points go to LinkMovementMethod.
 * One shared instance is exposed lazily through a holder object.
 */
package comments.util

import android.graphics.RectF
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * LinkMovementMethod implementation that supports precise range(Rect) for links.
 */
class RectLinkMovementMethod : LinkMovementMethod() {

    companion object {
        /**
         * The lazy property and the holder both yield the same single object.
         */
        val instance: RectLinkMovementMethod by lazy(::createInstance)

        private fun createInstance(): RectLinkMovementMethod {
            return SingletonHolder.instance
        }
    }

    private object SingletonHolder {
        val instance: RectLinkMovementMethod = RectLinkMovementMethod()
    }

    /**
     * Overwritten on every down or up event rather than allocated per touch.
     */
    private val bounds = RectF()

    override fun onTouchEvent(widget: TextView, buffer: Spannable?, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x
            var y = event.y

            // Subtracting padding and adding scroll moves the point from view into layout
            // coordinates; touch x 50 with left padding 16 and scrollX 0 gives 34.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())

            bounds.left = layout.getLineLeft(line)
            bounds.top = layout.getLineTop(line).toFloat()
            bounds.right = bounds.left + layout.getLineWidth(line)
            bounds.bottom = layout.getLineBottom(line).toFloat()

            if (!bounds.contains(x, y)) {
                return false
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}

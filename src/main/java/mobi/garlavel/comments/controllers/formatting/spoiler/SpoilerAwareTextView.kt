/*
 * Text view in which taps on SpoilerClickSpan text toggle spoilers instead of going through
 * ordinary click handling. onTouchEvent maps DOWN and UP coordinates to a character offset and
 * stores the raw position. On UP over a spoiler, it calls onClick on every SpoilerClickSpan unless
 * the touch lands on the SpoilerTextSpan text of an opened spoiler. performClick reuses the stored
 * position to swallow clicks that fall over spoilers.
 */
package mobi.garlavel.comments.controllers.formatting.spoiler

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import formatting.SpoilerTextSpan
import spoiler.SpoilerClickSpan

class SpoilerAwareTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Raw touch position from the last DOWN or UP, read by performClick, which receives no event
     * of its own.
     */
    private var downX: Float = 0.0f
    private var downY: Float = 0.0f


    override fun performClick(): Boolean {
        val layout = this.layout ?: return super.performClick()
        val text = this.text as? Spanned ?: return super.performClick()
        // Converts the position to layout coordinates by removing padding and adding scroll,
        // matching onTouchEvent.
        val x = downX - totalPaddingLeft + scrollX
        val y = (downY - totalPaddingTop + scrollY).toInt()
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x)
        val spoilerClickSpans = text.getSpans(offset, offset, SpoilerClickSpan::class.java)

        // Returning true without calling super keeps the click listener from running for taps on
        // spoiler text.
        return if (spoilerClickSpans.isNotEmpty()) {
            true
        } else super.performClick()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt() - totalPaddingLeft + scrollX
            val y = event.y.toInt() - totalPaddingTop + scrollY
            downX = event.x
            downY = event.y
            // Without a layout there is no offset to test, so the event is reported as unhandled
            // and super is not called.
            val layout = this.layout ?: return false
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            val text = this.getText()
            // Non-Spannable text is wrapped in a SpannableString so getSpans can be queried the
            // same way.
            val spannable:Spanned = if (text is Spannable) text else SpannableString(text)
            val spoilerClickSpans = spannable.getSpans(offset, offset, SpoilerClickSpan::class.java)

            // A DOWN over a spoiler is consumed as well, so the view keeps receiving the gesture
            // through its UP.
            if (spoilerClickSpans.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_UP) {
                    val spoilerSpans = spannable.getSpans(offset, offset, SpoilerTextSpan::class.java)
                    // For example, a tap inside the text of an opened spoiler falls through to
                    // normal handling. A tap on a closed spoiler toggles all spoilers.
                    if (spoilerSpans.isNotEmpty() && spoilerClickSpans[0].isSpoilerOpened) {
                        return super.onTouchEvent(event)
                    }
                    // Toggle every spoiler unless the touch lands on the text of an opened one
                    spannable.getSpans(0, text.length, SpoilerClickSpan::class.java).forEach {
                        it.onClick(this)
                    }
                }
                return true
            }
        }

        return super.onTouchEvent(event)
    }
}

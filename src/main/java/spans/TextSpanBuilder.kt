/*
 * Wraps text in a SpannableString and adds style spans through chained setSpan calls. The text
 * view shows the result only once apply assigns it.
 */
package spans

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

class TextSpanBuilder private constructor(
    private val textView: TextView,
    text: CharSequence
) {

    private val spannable = SpannableString(text)

    /**
     * The span is exclusive at both ends, so text inserted at either boundary stays unstyled.
     * Start and end must lie within the text, or SpannableString throws.
     */
    fun setSpan(style: Int, start: Int, end: Int): TextSpanBuilder {
        spannable.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun apply() {
        textView.text = spannable
    }

    companion object {
        @JvmStatic
        fun create(textView: TextView, text: CharSequence): TextSpanBuilder = TextSpanBuilder(textView, text)
    }
}

/*
 * Wraps a string in a SpannableStringBuilder and, when a part is given, bolds that part's first
 * occurrence.
 */
package app.util6

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

fun String.boldSubstring(part: String?): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    // A null part yields the plain text with no span.
    if (part != null) {
        val styleSpan = StyleSpan(Typeface.BOLD)
        // Only the first match is styled, and part is expected to occur in the string.
        val start = this.indexOf(part)
        val end = start + part.length
        spannable.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

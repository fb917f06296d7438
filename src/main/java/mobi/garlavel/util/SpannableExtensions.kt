/*
 * Span helpers on Spannable: one delegates underline removal to StringUtils, and the other bolds
 * every URLSpan range in place, returning the same object for chaining.
 */
package mobi.garlavel.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import co.`ixnoro`.utils.android.StringUtils

fun Spannable.stripUnderlines(): Spannable = StringUtils.stripUnderlines(this)

fun Spannable.boldLink(): Spannable {
    getSpans(0, length, URLSpan::class.java).forEach {
        setSpan(StyleSpan(Typeface.BOLD), getSpanStart(it), getSpanEnd(it), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

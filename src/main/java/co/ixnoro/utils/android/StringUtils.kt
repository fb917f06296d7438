/*
 * Helpers for styled Android text: HTML is parsed into a Spannable whose link spans are swapped
 * for underline-free ones, and printf-style %s placeholders in a SpannableStringBuilder are filled
 * in place so surrounding spans survive. A string extension title-cases just the first character.
 */
package co.`ixnoro`.utils.android

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan

import androidx.core.text.HtmlCompat

import java.util.Locale

object StringUtils {
    fun String.capitalizeFirst(): String {
        if (isNotEmpty()) {
            return buildString {
                // Only a lowercase first character is converted, using titlecase so that digraph
                // letters get their title form; for example "élan" becomes "Élan".
                append(if (this@capitalizeFirst[0].isLowerCase()) this@capitalizeFirst[0].titlecase(Locale.getDefault()) else this@capitalizeFirst[0].toString())
                append(this@capitalizeFirst.substring(1))
            }
        }
        return this
    }
    
    fun htmlToSpannable(infoHtml: String): Spannable {
        val spannableString =
            HtmlCompat.fromHtml(infoHtml.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        return stripUnderlines(spannableString as Spannable)
    }
    
    // Replaces "%s" and positional "%1$s" placeholders in place, keeping existing spans
    fun replacePlaceholders(destination: SpannableStringBuilder,
                            args: List<CharSequence>): Spannable {
        // Parser state: percent is set right after a '%', digits while a position number is being
        // read, and dollar after its '$'; start marks the '%' so the whole token can be replaced.
        var indexArg = 0
        var percent = false
        var start = 0
        var digits = false
        var dollar = false
        val currentInt = StringBuilder()
        var i = 0
        while (i < destination.length) {
            val c = destination[i]
            if (c == '%') {
                start = i
                percent = true
                digits = false
                dollar = false
                currentInt.clear()
            }
            else if (percent && c == 's') {
                val n = args[indexArg++]
                destination.replace(start, i+1, n)
                // Moving i to the last inserted character means the increment resumes after the
                // substitution and argument text is never rescanned; for "%s!" with "ab", i ends
                // at 1 and the next check is '!'.
                i = start + n.length - 1
                currentInt.clear()
                dollar = false
                percent = false
            }
            else if ((percent || digits) && c.isDigit()) {
                currentInt.append(c)
                percent = false
                digits = true
            }
            else if (digits && c == '$') {
                digits = false
                dollar = true
            }
            else if (dollar && c == 's') {
                // Positions are one-based, so "%2$s" reads 2 and takes args[1].
                val idx = currentInt.toString().toInt()-1
                val n = args[idx]
                indexArg++
                destination.replace(start, i+1, n)
                i = start + n.length - 1
                currentInt.clear()
                dollar = false
                percent = false
            }
            else {
                percent = false
                digits = false
                dollar = false
                currentInt.clear()
            }
            i++
        }
        return destination
    }
    
    fun replacePlaceholders(destination: SpannableStringBuilder,
                            vararg args: CharSequence): Spannable {
        return replacePlaceholders(destination, args.toList())
    }
    
    fun stripUnderlines(spannable: Spannable): Spannable {
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in spans) {
            // Bounds are read before removal because a detached span no longer reports its start
            // and end.
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            if (span != null) {
                spannable.removeSpan(span)
            }
            val strikethroughSpan = URLSpanNoUnderline(span.url)
            spannable.setSpan(strikethroughSpan, start, end, 0)
        }
        return spannable
    }
    
    /**
     * Keeps URLSpan's link colour and click handling, but turns underlining off after the base
     * styling has been applied.
     */
    class URLSpanNoUnderline(url: String?) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}

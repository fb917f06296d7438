/*
 * Offers string helpers: `%s` and `%n$s` placeholder substitution into a SpannableStringBuilder,
 * width-aware ellipsizing, and finding the n-th occurrence of a substring. The String overloads of
 * `formatSpannable` wrap their input in a new builder and delegate to the List version, which
 * edits the builder in place and returns it.
 */
package co.`milavia`.bricks.extras.utils

import android.text.Spannable
import android.text.SpannableStringBuilder

object StringUtils {

    fun formatSpannable(destination: SpannableStringBuilder, vararg args: CharSequence): Spannable {
        return formatSpannable(destination, args.toList())
    }

    /**
     * Scans the builder with a small state machine. State 0 is idle, 1 follows '%', 2 collects
     * digits, and 3 follows '$'. Spans already on the replaced text are lost, but the inserted
     * arguments keep their own spans.
     */
    fun formatSpannable(destination: SpannableStringBuilder, args: List<CharSequence>): Spannable {
        val digitStringBuilder = StringBuilder()
        var state = 0
        var spanStart = 0
        var argIndex = 0
        var spanEnd = 0
        while (spanEnd < destination.length) {
            val char = destination[spanEnd]
            when {
                char == '%' -> {
                    spanStart = spanEnd
                    state = 1 // next: s
                }
                state == 1 && char == 's' -> {
                    // Plain `%s` takes the next argument in sequence, so too few arguments throws
                    // IndexOutOfBoundsException.
                    val argument = args[argIndex++]
                    destination.replace(spanStart, spanEnd + 1, argument)
                    // continue right after the inserted argument
                    spanEnd = spanStart + argument.length - 1
                    digitStringBuilder.clear()
                    state = 0
                    spanStart = 0
                }
                (state == 1 || state == 2) && char.isDigit() -> {
                    digitStringBuilder.append(char)
                    state = 2
                }
                state == 2 && char == '$' -> {
                    state = 3
                }
                state == 3 && char == 's' -> {
                    // Positional indices are 1-based. The sequential counter also advances, so in
                    // "%1$s %s" the `%s` takes args[1].
                    val number = digitStringBuilder.toString().toInt()
                    val argument = args[number - 1]
                    destination.replace(spanStart, spanEnd + 1, argument)
                    // continue right after the inserted argument
                    spanEnd = spanStart + argument.length - 1
                    digitStringBuilder.clear()
                    state = 0
                    spanStart = 0
                    argIndex++
                }
                else -> {
                    // Any other character abandons a partly read placeholder. A '%' is caught by
                    // the first branch, so in "%%s" the second '%' starts the placeholder.
                    state = 0
                    spanStart = 0
                    digitStringBuilder.clear()
                }
            }
            spanEnd++
        }
        return destination
    }

    fun formatSpannable(destination: String, vararg args: CharSequence): Spannable {
        val spannable = SpannableStringBuilder(destination)
        return formatSpannable(spannable, *args)
    }

    fun formatSpannable(destination: String, args: List<CharSequence>): Spannable {
        val spannable = SpannableStringBuilder(destination)
        return formatSpannable(spannable, args)
    }

    private val wideCharPattern = "[^iIl1\\.,']"

    private fun measureWidth(str: String): Int {
        // Keeps only the narrow characters (i, I, l, 1, period, comma, apostrophe), because the
        // pattern removes everything else.
        val narrowers = str.replace(wideCharPattern.toRegex(), "")
        // divide by 2 because narrow chars are nearly half as wide as a standard char
        return str.length - narrowers.length / 2
    }

    @Suppress("unused")
    fun ellipsize(text: String, max: Int): String {
        // Width counts each narrow character as half a character, using integer division. For
        // example, "ill" has width 3 - 3/2 = 2.
        if (measureWidth(text) <= max) return text
        // start by chopping off at the word before max
        var end = text.lastIndexOf(' ', max - 3)
        if (end == -1) return text.substring(0, max - 3) + "..."
        // Now keep adding words until we go over the max length.
        var newEnd = end
        do {
            end = newEnd
            // Extends one word at a time while the prefix plus "..." stays narrower than max, then
            // cuts at the last word that fit.
            newEnd = text.indexOf(' ', end + 1)
            if (newEnd == -1) newEnd = text.length
            val substring = text.substring(0, newEnd)
        } while (measureWidth(substring + "...") < max)
        return text.substring(0, end) + "..."
    }

    /**
     * Returns the start of the (order + 1)-th non-overlapping match: order 0 is the first match,
     * and order 1 searches again after its end.
     */
    fun indexOfOrdered(source: CharSequence, string: String, order: Int): Int {
        var last = source.indexOf(string)
        for (i in 0 until order) {
            last = source.indexOf(string, last + string.length)
        }
        return last
    }
}

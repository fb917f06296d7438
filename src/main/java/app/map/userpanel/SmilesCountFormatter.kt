/*
 * Builds a bolded, range-based label for a user's smile count, such as a less-than or more-than
 * prefix followed by a threshold like "1k". The prefix and the threshold are chosen separately and
 * then joined.
 */
package app.map.userpanel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.americasbestpics.R

object SmilesCountFormatter {

    fun formatSmilesCount(context: Context, count: Long): SpannableStringBuilder {
        // Below 1000, the prefix is "less than". From 1000 on, it is "more than". Zero and
        // negative counts take the "less than" prefix.
        val beginText = context.getString(if (count < 1000L) {
            R.string.less_then
        } else {
            R.string.more_then
        })

        // Threshold label that follows the "less than" / "more than" prefix
        val counterLabel = when {
            count < 1000 -> "1k"
            count < 10000 -> "1k"
            count < 100000 -> "10k"
            count < 1000000 -> "100K"
            count < 10000000 -> "1M"
            else -> "10M"
        }

        val endText = String.format(context.getString(R.string.plurals_smiles_count_many_android),
                counterLabel)

        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(beginText).append(" ").append(endText)

        // indexOf finds the first match, which is the appended end text unless the prefix itself
        // contains it.
        val startSpan = spannableBuilder.indexOf(endText)
        val endSpan = startSpan + endText.length

        // The span bolds only the end text. INCLUSIVE_INCLUSIVE means text later inserted at
        // either edge of it is bolded too.
        spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), startSpan, endSpan,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return spannableBuilder
    }
}

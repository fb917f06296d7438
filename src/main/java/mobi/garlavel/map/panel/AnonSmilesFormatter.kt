/*
 * Builds a styled smile-count label from three parts. The first is a prefix string chosen by
 * whether the count is under 1000, then a space, then a quantity phrase. That phrase is formatted
 * around a bucket label such as 1k or 10M and shown in bold.
 */
package mobi.garlavel.map.panel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import mobi.garlavel.R

object AnonSmilesFormatter {

    fun formatSmilesCount(context: Context, @IntRange(from = 0) count: Long) : SpannableStringBuilder {
        @StringRes val moreRes = if (count < 1000) {
            R.string.less_then
        } else {
            R.string.more_then
        }
        val less = context.getString(moreRes)!!
        // Each label is the lower bound of the count's range, except that counts under 1000 also
        // show 1k. For example, 250 gives 1k after the under-1000 prefix, 45_000 gives 10k and
        // 2_500_000 gives 1M.
        val plural = if (count < 1000)
            "1k"
        else if (count < 10_000) {
            "1k"
        } else if (count < 100_000) {
            "10k"
        } else if (count < 1_000_000) {
            "100K"
        } else if (count < 10_000_000) {
            "1M"
        } else {
            "10M"
        }
        val quantifier = String.format(context.getString(R.string.plurals_smiles_count_many_android), plural)
        return SpannableStringBuilder().apply {
            append(less)
            append(" ")
            append(quantifier)
            // Finds where the quantifier begins in the built text, so the bold span covers that
            // phrase's length and not the prefix.
            val quanIdx = indexOf(quantifier)
            setSpan(
                StyleSpan(Typeface.BOLD),
                quanIdx,
                quanIdx + quantifier.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}

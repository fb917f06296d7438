/*
 * Checks the label SmilesCountFormatter builds for a smiles count. The label is a "less than" or
 * "more than" word, followed by the plural smiles format filled with a rounded threshold. Only the
 * part after that word is bold. The expected texts are built from the same string resources, so
 * the tests keep holding when translations change.
 */
package app.map.userpanel

import android.app.Application
import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.test.core.app.ApplicationProvider
import com.americasbestpics.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmilesCountFormatterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun label(count: Long) = SmilesCountFormatter.formatSmilesCount(context, count).toString()

    @Test
    fun countsBelowAThousandReadLessThanOneK() {
        val less = context.getString(R.string.less_then)
        val smiles = String.format(context.getString(R.string.plurals_smiles_count_many_android), "1k")

        // 999 lies below a thousand, so the label reads as less than "1k".
        assertEquals("$less $smiles", label(999))
    }

    @Test
    fun largerCountsReadMoreThanTheirThreshold() {
        val more = context.getString(R.string.more_then)
        val format = context.getString(R.string.plurals_smiles_count_many_android)

        // The expected threshold is a step below the count, not the nearest value: 25,000 reads as
        // more than "10k", and 50,000,000 reads as more than "10M".
        assertEquals("$more ${String.format(format, "10k")}", label(25_000))
        assertEquals("$more ${String.format(format, "10M")}", label(50_000_000))
    }

    @Test
    fun onlyTheCountIsBold() {
        val text = SmilesCountFormatter.formatSmilesCount(context, 5)
        val smiles = String.format(context.getString(R.string.plurals_smiles_count_many_android), "1k")
        // single() also asserts that the text carries exactly one StyleSpan.
        val span = text.getSpans(0, text.length, StyleSpan::class.java).single()

        assertEquals(Typeface.BOLD, span.style)
        // The span starts where the formatted smiles part begins, which is the text length minus
        // that part's length. It runs to the end, so the leading less/more word stays plain.
        assertEquals(text.length - smiles.length, text.getSpanStart(span))
        assertEquals(text.length, text.getSpanEnd(span))
    }
}

/*
 * Opens the support activity and checks that the fragment tagged SUPPORT_FRAGMENT is resumed and
 * that its shown buttons are at least four, have distinct non-blank labels and don't overlap.
 * Hidden buttons are left out of every check.
 */
package mobi.garlavel.support

import android.content.Intent
import android.widget.TextView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportScreenTest {

    @Test
    fun theSupportScreenOpensItsFragment() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(SupportActivity::class.java, Intent(application, SupportActivity::class.java))

        ProgramStart.resumedFragment(activity, "SUPPORT_FRAGMENT")
        val buttons = listOf(
            R.id.support_button_faq, R.id.support_button_get_support, R.id.support_button_guidelines, R.id.support_button_terms,
            R.id.support_button_privacy, R.id.rate_button, R.id.refund_button, R.id.share_button, R.id.btnRequestPrivacyDeletion
        ).map { activity.findViewById<TextView>(it) }
        // Only buttons on screen are counted, so a hidden one neither helps nor fails the checks
        // below.
        val shown = buttons.filter { it.isShown }
        assertTrue(shown.size >= 4)
        // The set of non-blank labels must be as large as the list of shown buttons, so a blank or
        // repeated label fails.
        assertEquals(shown.size, shown.map { it.text.toString() }.filter { it.isNotBlank() }.toSet().size)
        // Comparing with an empty list puts any overlaps found into the failure message.
        assertEquals(emptyList<String>(), ProgramStart.overlaps(shown))
        ProgramStart.assertNoCrash()
    }
}

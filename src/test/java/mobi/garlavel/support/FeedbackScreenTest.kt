/*
 * Opens the support screen, follows its get-support button to the feedback form, fills the form
 * and checks that the feedback record the server stores carries the form's fields and the app
 * version shown on the support screen. The send button's state is checked between steps: with a
 * malformed email it is off, and with a valid email, a claim and a description it is on.
 */
package mobi.garlavel.support

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FeedbackScreenTest {

    @Test
    fun theSupportScreensFeedbackIsSentWithTheFormsFields() {
        val application = ProgramStart.start()
        val support = ProgramStart.open(SupportActivity::class.java, Intent(application, SupportActivity::class.java))
        support.findViewById<View>(R.id.support_button_get_support).performClick()
        val activity = ProgramStart.open(FeedbackActivity::class.java, shadowOf(support).nextStartedActivity)
        val email = activity.findViewById<MultifunctionalEditText>(R.id.email)
        val send = activity.findViewById<View>(R.id.action_view)

        email.setText("fan@example")
        // The form is idled after each email change so that any delayed validation has run before
        // the send button is checked.
        ProgramStart.idle(1000)
        // The claim button opens a dialog; the item at position 6 is then picked, and the stored
        // record later expects claim_type "spam" for it.
        activity.findViewById<View>(R.id.claim).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 6, 6)
        assertFalse(send.isEnabled)
        email.setText("fan@example.com")
        ProgramStart.idle(1000)
        activity.findViewById<EditText>(R.id.description).setText("The feed repeats the same post")
        assertTrue(send.isEnabled)
        send.performClick()
        // Polls under the store's lock until the server has stored a feedback record.
        ProgramStart.waitFor { ProgramStart.server.store().let { synchronized(it) { it.records("feedback").isNotEmpty() } } }

        val sent = ProgramStart.server.store().records("feedback").single()
        // Each field name is mapped to its stored string, so all three fields are compared in one
        // list and in this order.
        assertEquals(listOf("fan@example.com", "spam", "The feed repeats the same post"), listOf("sender_email", "claim_type", "description").map { sent[it].asString })
        assertEquals(support.findViewById<TextView>(R.id.support_copyright).text.toString(), "Version " + sent["app_version"].asString)
        ProgramStart.assertNoCrash()
    }
}

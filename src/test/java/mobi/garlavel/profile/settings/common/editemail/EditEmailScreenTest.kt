/*
 * Drives the edit-email screen end to end against the test server. It signs a user in and opens
 * the activity with an intent that EditEmailContract builds from that user's address. Saving the
 * same address must leave the screen open, while a new address must finish it with RESULT_OK. The
 * server store is then read under its own lock to check the stored address, and to check that only
 * one email change was recorded.
 */
package mobi.garlavel.profile.settings.common.editemail

import android.app.Activity
import android.view.View
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.settings.mvi.utils.contracts.EditEmailContract
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditEmailScreenTest {

    @Test
    fun aNewAddressIsSavedToTheAccountAndTheSameOneIsNotSent() {
        val application = ProgramStart.start()
        val user = ProgramStart.signIn("otter@example.com", "otter-pass")
        val activity = ProgramStart.open(EditEmailActivity::class.java, EditEmailContract().createIntent(application, user.email))
        val email = activity.findViewById<MultifunctionalEditText>(R.id.email)
        val save = activity.findViewById<View>(R.id.action_view)

        email.setText(user.email)
        // The pause lets the field's input handling settle before save is tapped, and the same
        // wait follows the second edit.
        ProgramStart.idle(1000)
        save.performClick()
        ProgramStart.idle(500)
        // The screen staying open shows that the unchanged address was not accepted as a save.
        assertFalse(activity.isFinishing)
        email.setText("otter.new@example.com")
        ProgramStart.idle(1000)
        save.performClick()
        ProgramStart.waitFor { activity.isFinishing }

        val store = ProgramStart.server.store()
        synchronized(store) {
            assertEquals("otter.new@example.com", store.userByNick("teal_otter").email)
            // A single record proves that the first, unchanged attempt never reached the server.
            assertEquals(1, store.records("email_changes").size)
        }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        ProgramStart.assertNoCrash()
    }
}

/*
 * Seeds the signed-in client's server-side properties with deny_email set to true, then opens the
 * email settings screen. The new-digest switch must be shown and off, which is the inverse of the
 * stored flag. Tapping the switch and then save must finish the activity and leave deny_email
 * false on the server.
 */
package mobi.garlavel.profile.settings.email

import android.content.Intent
import android.view.View
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailSettingsScreenTest {

    @Test
    fun theEmailSettingsShowTheServersDigestPreferenceAndStoreTheChangedOne() {
        val application = ProgramStart.start()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        // Seeding happens before the activity opens, so the screen reads the value on its first
        // load.
        synchronized(store) { store.client(user.id).addProperty("deny_email", true) }
        val activity = ProgramStart.open(EmailSettingsActivity::class.java, Intent(application, EmailSettingsActivity::class.java), 1000)

        val digest = activity.findViewById<SettingsItemLayout>(R.id.emailSettingsNewDigest)
        assertTrue(digest.isShown)
        assertFalse(digest.getSwitchState())
        digest.performClick()
        // The short idle lets the switch's click handling run before save reads the state.
        ProgramStart.idle(100)
        activity.findViewById<View>(R.id.saveView).performClick()
        ProgramStart.waitFor { activity.isFinishing }

        assertFalse(synchronized(store) { store.client(user.id).get("deny_email").asBoolean })
        assertTrue(activity.isFinishing)
        ProgramStart.assertNoCrash()
    }
}

/*
 * Opens the SMS settings screen without signing in. The digest switch view must exist even though
 * the load fails. The visible texts after the first must be exactly the general connection error
 * and a Try again label.
 */
package mobi.garlavel.profile.settings.sms

import android.content.Intent
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsSettingsScreenTest {

    @Test
    fun theSmsSettingsScreenOpensWithItsDigestSwitchAndTellsAGuestThatTheLoadFailed() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(SmsSettingsActivity::class.java, Intent(application, SmsSettingsActivity::class.java), 1000)

        assertNotNull(activity.findViewById<SettingsItemLayout>(R.id.smsSettingsNewDigest))
        // drop(1) leaves the first visible text out of the comparison.
        assertEquals(listOf(activity.getString(R.string.error_connection_general), "Try again"), ProgramStart.visibleTexts(activity).drop(1))
        ProgramStart.assertNoCrash()
    }
}

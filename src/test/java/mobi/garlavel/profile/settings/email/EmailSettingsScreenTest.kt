package mobi.garlavel.profile.settings.email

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
class EmailSettingsScreenTest {

    @Test
    fun theEmailSettingsScreenOpensWithItsDigestSwitchAndTellsAGuestThatTheLoadFailed() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(EmailSettingsActivity::class.java, Intent(application, EmailSettingsActivity::class.java), 1000)

        assertNotNull(activity.findViewById<SettingsItemLayout>(R.id.emailSettingsNewDigest))
        assertEquals(listOf(activity.getString(R.string.error_connection_general), "Try again"), ProgramStart.visibleTexts(activity).drop(1))
        ProgramStart.assertNoCrash()
    }
}

package mobi.garlavel.profile.settings.common

import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneSettingsScreenTest {

    @Test
    fun thePhoneSettingsScreenOpens() {
        val application = ProgramStart.start()
        val activity = Robolectric.buildActivity(PhoneSettingsActivity::class.java, Navigator.navigateToPhoneSettings(application))
            .setup().get()
        ProgramStart.idle(500)

        assertFalse(activity.isFinishing)
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment.key")
        assertNotNull(fragment)
        assertTrue(fragment!!.isResumed)
        assertNotNull(fragment.view)
        ProgramStart.assertNoCrash()
    }
}

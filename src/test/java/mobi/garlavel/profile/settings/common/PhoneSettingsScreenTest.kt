package mobi.garlavel.profile.settings.common

import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneSettingsScreenTest {

    @Test
    fun thePhoneSettingsScreenOpens() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(PhoneSettingsActivity::class.java, Navigator.navigateToPhoneSettings(application))

        assertNotNull(ProgramStart.resumedFragment(activity, "fragment.key").view)
        ProgramStart.assertNoCrash()
    }
}

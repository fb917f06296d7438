package mobi.garlavel.settings

import android.content.Intent
import mobi.garlavel.app.ProgramStart
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @Test
    fun theSettingsScreenOpensItsPreferences() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(SettingsActivity::class.java, Intent(application, SettingsActivity::class.java))

        ProgramStart.resumedFragment(activity, "PREFERENCES_FRAGMENT")
        ProgramStart.assertNoCrash()
    }
}

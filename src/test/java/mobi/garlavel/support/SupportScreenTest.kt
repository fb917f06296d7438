package mobi.garlavel.support

import android.content.Intent
import mobi.garlavel.app.ProgramStart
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
        ProgramStart.assertNoCrash()
    }
}

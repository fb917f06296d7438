package mobi.garlavel.social.auth

import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthScreenTest {

    @Test
    fun theAuthScreenOpensItsStartScreen() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(AuthActivity::class.java, AuthActivity.createIntent(application, "test"), 1000)

        val start = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        assertNotNull(start)
        assertTrue(start!!.isResumed)
        ProgramStart.assertNoCrash()
    }
}

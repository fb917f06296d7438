package mobi.garlavel.profile

import android.content.Intent
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileStubScreenTest {

    @Test
    fun theProfileStubAsksAGuestToSignIn() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(ProfileStubActivity::class.java, Intent(application, ProfileStubActivity::class.java))
        ProgramStart.resumedFragment(activity, "ProfileStubFragment")

        val texts = ProgramStart.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign up to subscribe to users", "Email", "Google")))
        ProgramStart.assertNoCrash()
    }
}

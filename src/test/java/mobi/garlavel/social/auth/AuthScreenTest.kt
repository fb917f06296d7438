package mobi.garlavel.social.auth

import android.widget.TextView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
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
        val buttons = listOf(
            R.id.bContinueWithEmail, R.id.bContinueWithGoogle, R.id.bContinueWithFacebook, R.id.bContinueWithApple,
            R.id.bContinueWithTwitter, R.id.bContinueWithVk, R.id.bContinueWithOk
        ).map { activity.findViewById<TextView>(it) }.filter { it.isShown }
        assertTrue(buttons.size >= 2)
        assertEquals(buttons.size, buttons.map { it.text.toString() }.filter { it.isNotBlank() }.toSet().size)
        assertEquals(emptyList<String>(), ProgramStart.overlaps(buttons + activity.findViewById<TextView>(R.id.tvSocialAuthHomeDescription)))
        ProgramStart.assertNoCrash()
    }
}

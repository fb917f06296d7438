/*
 * Checks under Robolectric that opening ChatWelcomeStubActivity hosts a resumed
 * ChatWelcomeScreenFragment whose view holds the start button, and that no crash was recorded.
 */
package mobi.garlavel.messenger.ui.registration.welcome

import android.content.Intent
import android.view.View
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatWelcomeStubScreenTest {

    @Test
    fun theChatWelcomeScreenOpensWithItsStartButton() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(ChatWelcomeStubActivity::class.java, Intent(application, ChatWelcomeStubActivity::class.java), 1000)

        // single() fails the test if the activity holds no welcome fragment or more than one, so a
        // duplicate add of the screen is caught here.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChatWelcomeScreenFragment>().single()
        assertTrue(fragment.isResumed)
        assertNotNull(fragment.requireView().findViewById<View>(R.id.messengerWelcomeStart))
        ProgramStart.assertNoCrash()
    }
}

/*
 * Follows a settings deep link while signed out, which the app routes to the email password reset
 * screen. The reset button starts disabled. An unknown address must not finish the screen, while a
 * known one must. Only the known address may appear among the password_change_requests records.
 */
package mobi.garlavel.social.auth.login.email.reset

import android.content.Intent
import android.net.Uri
import android.view.View
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordResetScreenTest {

    @Test
    fun aSettingsLinkLetsASignedOutUserAskForAPasswordResetOfAKnownAddress() {
        ProgramStart.start()
        // route turns the deep link into the intent that the app would start, and the reset
        // activity is opened with it.
        val next = ProgramStart.route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://settings")))
        val activity = ProgramStart.open(EmailPasswordResetActivity::class.java, next)
        val email = activity.findViewById<MultifunctionalEditText>(R.id.email)
        val reset = activity.findViewById<View>(R.id.action_view)

        assertFalse(reset.isEnabled)
        email.setText("nobody@example.com")
        ProgramStart.idle(1000)
        reset.performClick()
        ProgramStart.idle(1000)
        // The screen staying open after the unknown address shows that the request was refused.
        assertFalse(activity.isFinishing)
        email.setText("owl@example.com")
        ProgramStart.idle(1000)
        reset.performClick()
        ProgramStart.idle(1000)

        // Exactly one email must have been recorded, so the unknown address produced no request.
        assertEquals(listOf("owl@example.com"), ProgramStart.server.store().records("password_change_requests").map { it["email"].asString })
        assertTrue(activity.isFinishing)
        ProgramStart.assertNoCrash()
    }
}

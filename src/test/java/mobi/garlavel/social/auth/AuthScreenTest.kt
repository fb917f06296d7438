/*
 * Runs the email auth flow from the start screen of AuthActivity. It checks the sign-in buttons,
 * logs in with a wrong and then a right password, registers a new account in a second
 * AuthActivity, then opens the own profile and logs out. Private helpers wrap the repeated steps:
 * opening the screen, tapping the email button, reaching a form page, typing into a field, and
 * tapping a button and then polling a condition. After each stage the session controller and the
 * server store are both checked, so the client session and the server state must agree.
 */
package mobi.garlavel.social.auth

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import app.fragment.components.Injector
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.OwnProfileFragment
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AuthScreenTest {

    /**
     * Each call builds a new AuthActivity with the "test" argument and waits for it to settle.
     */
    private fun openAuth() = ProgramStart.open(AuthActivity::class.java, AuthActivity.createIntent(ApplicationProvider.getApplicationContext(), "test"), 1000)

    private fun tapEmail(activity: AuthActivity) {
        activity.findViewById<View>(R.id.bContinueWithEmail).performClick()
        ProgramStart.idle(1000)
    }

    /**
     * As this test uses it, child fragment 0 of the last NewAuthHomeFragment holds the login form
     * and child fragment 1 the sign-up form.
     */
    private fun page(activity: AuthActivity, index: Int): View =
        (activity.supportFragmentManager.fragments.last() as NewAuthHomeFragment).childFragmentManager.fragments[index].requireView()

    /**
     * The text goes to the inner editText of the MultifunctionalEditText found by id, not to the
     * layout itself.
     */
    private fun View.type(id: Int, text: String) = findViewById<MultifunctionalEditText>(id).editText.setText(text)

    /**
     * The idle lets pending input work finish before the click. Repeating the condition after the
     * wait makes a timeout fail with the screen's visible texts as the message.
     */
    private fun tapAndWaitFor(activity: AuthActivity, button: View, done: () -> Boolean) {
        ProgramStart.idle(500)
        button.performClick()
        ProgramStart.waitFor(done)
        assertTrue(ProgramStart.visibleTexts(activity).toString(), done())
    }

    @Test
    fun signingInAndRegisteringByEmailFromTheStartScreenThenOpeningTheOwnProfileAndLoggingOut() {
        // The intent returned here is kept and handed to openOwnProfile at the end.
        val next = ProgramStart.launch()
        val activity = openAuth()
        val start = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        assertNotNull(start)
        assertTrue(start!!.isResumed)
        // Only the provider buttons that are shown are checked.
        val buttons = listOf(
            R.id.bContinueWithEmail, R.id.bContinueWithGoogle, R.id.bContinueWithFacebook, R.id.bContinueWithApple,
            R.id.bContinueWithTwitter, R.id.bContinueWithVk, R.id.bContinueWithOk
        ).map { activity.findViewById<TextView>(it) }.filter { it.isShown }
        // At least two providers must appear. A blank or repeated label makes the set smaller than
        // the list and fails the check.
        assertTrue(buttons.size >= 2)
        assertEquals(buttons.size, buttons.map { it.text.toString() }.filter { it.isNotBlank() }.toSet().size)
        // overlaps must report no overlapping pair among the shown buttons and the description
        // text.
        assertEquals(emptyList<String>(), ProgramStart.overlaps(buttons + activity.findViewById<TextView>(R.id.tvSocialAuthHomeDescription)))
        tapEmail(activity)

        val store = ProgramStart.server.store()
        val session = Injector.getAppComponent().authSessionManager.sessionController
        val login = page(activity, 0)
        login.type(R.id.usernameLayout, "otter@example.com")
        login.type(R.id.passwordLayout, "not-her-pass")
        // A wrong password must show the error message and keep the screen open.
        tapAndWaitFor(activity, login.findViewById(R.id.loginButton)) { "Wrong e-mail or password" in ProgramStart.visibleTexts(activity) }
        assertFalse(activity.isFinishing)
        login.type(R.id.passwordLayout, "otter-pass")
        tapAndWaitFor(activity, login.findViewById(R.id.loginButton)) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The client session must hold the server's id for the logged-in user.
        assertEquals(store.userByNick("teal_otter").id, session.userId)

        val second = openAuth()
        tapEmail(second)
        val signUp = page(second, 1)
        signUp.type(R.id.usernameLayout, "grey_wren")
        signUp.type(R.id.emailLayout, "wren@example.com")
        signUp.type(R.id.passwordLayout, "wren-pass")
        signUp.findViewById<View>(R.id.termsAcceptanceCheckBox).performClick()
        // This first attempt uses a password without a digit. It must be rejected on screen, and
        // no account may be stored.
        signUp.findViewById<View>(R.id.signupButton).performClick()
        ProgramStart.idle(1000)
        assertTrue("The password must contain a digit" in ProgramStart.visibleTexts(second))
        assertNull(synchronized(store) { store.userByEmail("wren@example.com") })
        signUp.type(R.id.passwordLayout, "wren-pass7")
        // Success is seen as a WizardActivity started for a result. peek leaves the started intent
        // in the queue.
        tapAndWaitFor(second, signUp.findViewById(R.id.signupButton)) { shadowOf(second).peekNextStartedActivityForResult()?.intent?.component?.className == WizardActivity::class.java.name }
        val wren = synchronized(store) { store.userByEmail("wren@example.com") }
        assertNotNull(wren)
        assertEquals("grey_wren", wren.nick)
        assertEquals(wren.id, session.userId)
        assertEquals("grey_wren", session.nick)

        val menu = ProgramStart.openOwnProfile(next)
        assertTrue(ProgramStart.visibleTexts(menu).toString(), "grey_wren" in ProgramStart.visibleTexts(menu))
        // Logout is triggered through the profile toolbar's menu item, and the dialog that follows
        // is confirmed.
        menu.supportFragmentManager.fragments.filterIsInstance<OwnProfileFragment>().single().requireView()
            .findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.profileLogout, 0)
        ProgramStart.idle(500)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Logging out must clear the local session id and remove the new user's id from the
        // server's sessions map.
        ProgramStart.waitFor { session.userId == null }
        assertNull(session.userId)
        assertFalse(synchronized(store) { wren.id in store.sessions.values })
        ProgramStart.assertNoCrash()
    }
}

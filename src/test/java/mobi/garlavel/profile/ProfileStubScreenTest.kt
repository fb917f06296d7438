/*
 * Opens ProfileStubActivity as a guest and checks its sign-in prompt. Tapping Google must leave
 * the stub as it was, with no session, once the dialog it shows closes. Tapping Email opens the
 * auth home, where the sign-up form is filled in and sent. The store must then hold the new user,
 * and exactly one WizardActivity start must appear among the intents the activity started.
 */
package mobi.garlavel.profile

import android.content.Intent
import android.view.View
import app.fragment.components.Injector
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileStubScreenTest {

    @Test
    fun theProfileStubAsksAGuestToSignInAndSigningUpThereOpensOneWizard() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(ProfileStubActivity::class.java, Intent(application, ProfileStubActivity::class.java))
        ProgramStart.resumedFragment(activity, "ProfileStubFragment")

        val texts = ProgramStart.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign up to subscribe to users", "Email", "Google")))

        activity.findViewById<View>(R.id.bContinueWithGoogle).performClick()
        // Waits for a latest dialog to exist and be closed; while there is no dialog the condition
        // stays false.
        ProgramStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        ProgramStart.resumedFragment(activity, "ProfileStubFragment")
        assertTrue(ProgramStart.visibleTexts(activity).containsAll(texts))
        // The Google attempt must not have created a session.
        assertFalse(Injector.getAppComponent().authSessionManager.hasValidSession())
        ProgramStart.assertNoCrash()

        activity.findViewById<View>(R.id.bContinueWithEmail).performClick()
        ProgramStart.idle(1000)
        val home = activity.supportFragmentManager.fragments.filterIsInstance<NewAuthHomeFragment>().single()
        assertTrue(home.isResumed)
        // The sign-up form is the second child fragment of the auth home.
        val signUp = home.childFragmentManager.fragments[1].requireView()
        signUp.findViewById<MultifunctionalEditText>(R.id.usernameLayout).editText.setText("amber_finch")
        signUp.findViewById<MultifunctionalEditText>(R.id.emailLayout).editText.setText("finch@example.com")
        signUp.findViewById<MultifunctionalEditText>(R.id.passwordLayout).editText.setText("finch-pass7")
        // The terms box is ticked, and the form is given a short idle before submitting.
        signUp.findViewById<View>(R.id.termsAcceptanceCheckBox).performClick()
        ProgramStart.idle(500)
        signUp.findViewById<View>(R.id.signupButton).performClick()

        // Sign-up counts as done once any activity has been started. peek leaves that intent in
        // the queue so the count below still sees it.
        ProgramStart.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        ProgramStart.idle(1000)
        val store = ProgramStart.server.store()
        assertEquals("amber_finch", synchronized(store) { store.userByEmail("finch@example.com")?.nick })
        // Drains the started intents with nextStartedActivity until it returns null and counts
        // those aimed at WizardActivity, so a second wizard start would fail the test.
        assertEquals(1, generateSequence { shadowOf(activity).nextStartedActivity }.count { it.component?.className == WizardActivity::class.java.name })
        ProgramStart.assertNoCrash()
    }
}

/*
 * Puts the store in the ccpa zone, signs in and opens the menu. There the USA privacy dialog must
 * appear and be agreed to before the settings screen is tested. The settings must show the account
 * email and send a password reset to it when the alert is confirmed. They must also reopen the USA
 * privacy dialog from the privacy notice entry.
 */
package mobi.garlavel.profile.settings.common

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsScreenTest {

    @Test
    fun theSettingsShowTheAccountsEmailAndSendAResetToIt() {
        val application = ProgramStart.start()
        val store = ProgramStart.server.store()
        synchronized(store) { store.table("privacy_zones").add("ccpa") }
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        // Returns the first USA privacy dialog on the screen that has a view, or null if there is
        // none.
        fun usaDialog(screen: FragmentActivity) = screen.supportFragmentManager.fragments.filterIsInstance<IabUsaPrivacyDialogFragment>().firstOrNull { it.view != null }
        val menu = ProgramStart.open(MenuActivity::class.java, Intent(application, MenuActivity::class.java), 3000)
        ProgramStart.waitFor { usaDialog(menu) != null }
        usaDialog(menu)!!.requireView().findViewById<View>(R.id.bPrivacyPopupAgree).performClick()
        // Agreement counts once the user's client record lists ccpa in its privacy array.
        ProgramStart.waitFor { synchronized(store) { store.clients[user.id]?.getAsJsonArray("privacy")?.any { it.asString == "ccpa" } == true } }
        val activity = ProgramStart.open(ProfileSettingsActivity::class.java, Navigator.navigateToProfileSettings(application, user), 1000)

        val texts = ProgramStart.visibleTexts(activity)
        assertTrue(texts.containsAll(listOf("Email", "sunny@example.com", "Reset password", "Privacy")))
        activity.findViewById<View>(R.id.resetPassword).performClick()
        // Confirming the reset alert must add a password_change_requests record.
        ProgramStart.idle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        ProgramStart.waitFor { synchronized(store) { store.records("password_change_requests").isNotEmpty() } }
        // There must be exactly one request, and it must be for the account email.
        val requests = synchronized(store) { store.records("password_change_requests").map { it.get("email").asString } }
        assertEquals(listOf("sunny@example.com"), requests)
        assertTrue(ProgramStart.visibleTexts(activity).contains("Privacy notice"))
        activity.findViewById<View>(R.id.privacyNotice).performClick()
        ProgramStart.waitFor { usaDialog(activity) != null }
        val shown = usaDialog(activity)?.let { ProgramStart.visibleTexts(it.requireView()) }
        // The dialog's texts go into the failure message to show what actually opened.
        assertTrue("the privacy notice opened: $shown", shown.orEmpty().containsAll(listOf("Agree", "Don't agree")))
        ProgramStart.assertNoCrash()
    }
}

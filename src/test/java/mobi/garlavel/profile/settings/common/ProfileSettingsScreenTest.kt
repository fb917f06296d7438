package mobi.garlavel.profile.settings.common

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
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
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val activity = ProgramStart.open(ProfileSettingsActivity::class.java, Navigator.navigateToProfileSettings(application, user), 1000)

        val texts = ProgramStart.visibleTexts(activity)
        assertTrue(texts.containsAll(listOf("Email", "sunny@example.com", "Reset password", "Privacy")))
        activity.findViewById<View>(R.id.resetPassword).performClick()
        ProgramStart.idle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val store = ProgramStart.server.store()
        ProgramStart.waitFor { synchronized(store) { store.records("password_change_requests").isNotEmpty() } }
        val requests = synchronized(store) { store.records("password_change_requests").map { it.get("email").asString } }
        assertEquals(listOf("sunny@example.com"), requests)
        ProgramStart.assertNoCrash()
    }
}

/*
 * Checks the privacy screen as reached from profile settings. The private-account switch starts
 * off, and a tap asks for confirmation; accepting it must mark the account private in the server
 * store. The test then picks the second entry of the messaging privacy list and expects the server
 * value "subscribers" and the label at the same index of the string array. Going back must return
 * RESULT_OK with a User extra whose is_private flag is set.
 */
package mobi.garlavel.profile.settings.common.privacy

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyScreenTest {

    @Test
    fun makingTheAccountPrivateIsSentAndHandedBackToTheSettings() {
        val application = ProgramStart.start()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val settings = ProgramStart.open(ProfileSettingsActivity::class.java, Navigator.navigateToProfileSettings(application, user), 1000)
        settings.findViewById<View>(R.id.privacySettings).performClick()
        // PrivacyActivity is opened from the intent that the settings screen started for a result,
        // so the test follows the real navigation and its result path.
        val activity = ProgramStart.open(PrivacyActivity::class.java, shadowOf(settings).nextStartedActivityForResult.intent, 1000)

        val privateAccount = activity.findViewById<SettingsItemLayout>(R.id.private_account)
        assertFalse(privateAccount.getSwitchState())
        privateAccount.performClick()
        ProgramStart.idle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val store = ProgramStart.server.store()
        // The server update arrives asynchronously, so the store is polled under its lock before
        // the assertions read it.
        ProgramStart.waitFor { synchronized(store) { store.userByNick("sunny_pixel").isPrivate } }
        assertTrue(synchronized(store) { store.userByNick("sunny_pixel").isPrivate })
        assertTrue(privateAccount.getSwitchState())
        val privacyStatus = activity.findViewById<SettingsItemLayout>(R.id.privacy_status)
        // The label shown before the change is kept so that the later wait can tell when the
        // bottom text updates.
        val everyone = privacyStatus.getBottomText().toString()
        // The confirmation dialog is remembered so the wait can tell when the status dialog has
        // replaced it as the latest dialog.
        val confirmation = ShadowDialog.getLatestDialog()
        privacyStatus.performClick()
        // Once the new dialog shows, list position 1 is clicked; that entry must match item 1 of
        // profile_settings_privacy_status_items, as checked below.
        ProgramStart.waitFor { ShadowDialog.getLatestDialog() !== confirmation }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        ProgramStart.waitFor { privacyStatus.getBottomText().toString() != everyone }
        assertEquals("subscribers", synchronized(store) { store.userByNick("sunny_pixel").messagingPrivacyStatus })
        assertEquals(activity.resources.getStringArray(R.array.profile_settings_privacy_status_items)[1], privacyStatus.getBottomText().toString())
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getParcelableExtra<User>("USER_PRIVACY_EXTRA")!!.is_private)
        ProgramStart.assertNoCrash()
    }
}

/*
 * Signs in an account that already has a phone, changes the number through the messenger
 * registration screen, then clears it, checking the store after each step. The settings screen
 * starts registration for a result, so that activity is opened from the recorded intent. The
 * confirmation code is read from the server's phone_codes records. Clearing is confirmed in an
 * alert and must finish the settings screen with RESULT_OK.
 */
package mobi.garlavel.profile.settings.common

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.americasbestpics.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.messenger.MessengerBaseActivity
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PhoneSettingsScreenTest {

    @Test
    fun theAccountsPhoneIsConfirmedAndClearedOnTheServer() {
        val application = ProgramStart.start()
        ProgramStart.signIn("heron@example.com", "heron-pass")
        val activity = ProgramStart.open(PhoneSettingsActivity::class.java, Navigator.navigateToPhoneSettings(application), 1000)

        // The clear option must be visible from the start.
        assertTrue(activity.findViewById<View>(R.id.clearPhoneGroup).isShown)
        activity.findViewById<View>(R.id.changePhoneItem).performClick()
        val registration = ProgramStart.open(MessengerBaseActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent, 1000)
        ProgramStart.resumedFragment(registration, "FRAGMENT_KEY_REGISTRATION")
        assertTrue(registration.findViewById<View>(R.id.phone_number).isShown)
        // Ten national digits are typed, and the server is expected to receive them with a +1
        // prefix.
        registration.findViewById<EditText>(R.id.phone_number).setText("5550100177")
        registration.findViewById<View>(R.id.action_view).performClick()
        val store = ProgramStart.server.store()
        ProgramStart.waitFor { synchronized(store) { store.records("phone_codes").any { it["phone"].asString == "+15550100177" } } }
        // Takes the code from the most recent phone_codes record.
        val code = synchronized(store) { store.records("phone_codes").last()["code"].asString }
        ProgramStart.waitFor { registration.findViewById<View>(R.id.confirmation_code)?.isShown == true }
        // The confirmation step shows the number in the same display format that the result extra
        // carries.
        assertTrue(ProgramStart.visibleTexts(registration).contains("+1(555) 010-01-77"))
        registration.findViewById<EditText>(R.id.confirmation_code).setText(code)
        registration.findViewById<View>(R.id.action_view).performClick()
        ProgramStart.waitFor { registration.isFinishing }

        synchronized(store) { assertEquals("+15550100177", store.userByNick("grey_heron").phone) }
        // The registration result carries the formatted number under CHANGED_PHONE.
        assertEquals("+1(555) 010-01-77", shadowOf(registration).resultIntent.getStringExtra(MessengerNavigator.CHANGED_PHONE))
        // Clearing asks for confirmation in an alert, and the test presses its positive button.
        activity.findViewById<View>(R.id.clearPhoneItem).performClick()
        ProgramStart.idle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ProgramStart.waitFor { activity.isFinishing }

        // After clearing, the user's phone in the store must be null.
        synchronized(store) { assertNull(store.userByNick("grey_heron").phone) }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        ProgramStart.assertNoCrash()
    }
}

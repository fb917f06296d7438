/*
 * Opens notification settings through the profile settings screen after seeding the server with
 * content_repubbed as a disabled type. The rows of the recycler view are looked up by their main
 * text: the Republishes row must be off and Smiles on. Turning Smiles off and saving must send a
 * notification_preferences record whose disabled_types hold both the seeded type and
 * content_smiled.
 */
package mobi.garlavel.profile.settings.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsScreenTest {

    @Test
    fun theSettingsShowTheServersDisabledTypesAndSendTheChangedOnes() {
        val application = ProgramStart.start()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        // The disabled type is stored before any screen opens, so the first load must reflect it.
        synchronized(store) { store.client(user.id).add("disabled_types", JsonArray().apply { add("content_repubbed") }) }
        val settings = ProgramStart.open(ProfileSettingsActivity::class.java, Navigator.navigateToProfileSettings(application, user), 1000)
        settings.findViewById<View>(R.id.preferencesNotifications).performClick()
        val activity = ProgramStart.open(NotificationSettingsActivity::class.java, shadowOf(settings).nextStartedActivity, 2000)

        val list = activity.findViewById<RecyclerView>(R.id.settingsRecyclerView)
        // Only rows that the RecyclerView has laid out are its children, and other child views are
        // dropped. Rows sharing a title would collapse into a single map entry.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<SettingsItemLayout>()
        val byTitle = rows.associateBy { it.mainText.text.toString() }
        // More than three titles shows that the list has loaded rather than being empty.
        assertTrue(byTitle.size > 3)
        assertFalse(byTitle.getValue("Republishes").getSwitchState())
        assertTrue(byTitle.getValue("Smiles").getSwitchState())
        byTitle.getValue("Smiles").performClick()
        activity.findViewById<View>(R.id.saveView).performClick()
        ProgramStart.waitFor { activity.isFinishing }

        // The last record is the one sent by this save. Comparing as sets ignores the order of the
        // types.
        val sent = synchronized(store) { store.records("notification_preferences").last() }
        assertEquals(setOf("content_repubbed", "content_smiled"), sent.getAsJsonArray("disabled_types").map { it.asString }.toSet())
        assertTrue(activity.isFinishing)
        ProgramStart.assertNoCrash()
    }
}

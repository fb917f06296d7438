/*
 * Opens UserClassifierActivity with the launch intent as its next-activity extra and taps the
 * first-time button. It expects the answer true on the anonymous client, the screen to finish and
 * start MenuActivity, and a preference noting the classifier was shown.
 */
package mobi.garlavel.main

import android.content.Intent
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.splash.ClassifyNewUserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Call

@RunWith(RobolectricTestRunner::class)
class UserClassifierScreenTest {

    @Test
    fun answeringThatTheAppIsNewIsStoredOnTheServerAndTheStartGoesOn() {
        val application = ProgramStart.start()
        val start = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // The extra carries the intent the screen should go on to once it is answered.
        val intent = Intent(application, UserClassifierActivity::class.java).putExtra(UserClassifierActivity.NEXT_ACTIVITY_INTENT, start)
        val activity = ProgramStart.open(UserClassifierActivity::class.java, intent)

        activity.buttonFirstTimeInApp!!.performClick()

        val store = ProgramStart.server.store()
        // Waits for both the server answer and the activity finishing, since the checks below need
        // both.
        ProgramStart.waitFor { synchronized(store) { store.clients.filterKeys { it.startsWith(Call.ANONYMOUS) }.values.any { it.has("is_new_user") } } && activity.isFinishing }
        // Only clients whose key starts with Call.ANONYMOUS count, and listOf(true) requires
        // exactly one of them to hold the answer.
        val answers = synchronized(store) { store.clients.filterKeys { it.startsWith(Call.ANONYMOUS) }.values.mapNotNull { it.get("is_new_user")?.asBoolean } }
        assertEquals(listOf(true), answers)
        assertEquals(MenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(Prefs.instance().getBoolean(ClassifyNewUserManager.PREF_NEW_USER_CLASSIFIER_SHOWED, false))
        ProgramStart.assertNoCrash()
    }
}

/*
 * Opens the debug panel, taps its button that fires a notification, and waits for a posted
 * notification titled "Debug notification". It then requires exactly one notification with that
 * title. The application info's process name is set before start, so code that reads it sees the
 * given value.
 */
package mobi.garlavel.debugpanel.notifications

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.debugpanel.DebugPanelActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugNotificationWorkTest {

    @Test
    fun theDebugPanelPostsATestNotificationThroughItsWorker() {
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.processName = "mobi.garlavel"
        val application = ProgramStart.start()
        val panel = ProgramStart.open(DebugPanelActivity::class.java, Intent(application, DebugPanelActivity::class.java))

        panel.findViewById<Button>(R.id.notificationsModuleFireNotification).performClick()
        ProgramStart.waitFor { ProgramStart.notifications().any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Debug notification" } }

        val titles = ProgramStart.notifications().map { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() }
        // Counting rather than any() makes a second post with the same title fail.
        assertEquals(1, titles.count { it == "Debug notification" })
        ProgramStart.assertNoCrash()
    }
}

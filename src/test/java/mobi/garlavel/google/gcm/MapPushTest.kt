/*
 * Serves the map feature, then posts a location request push (type "140") and a map announce push
 * (type "150"). For each it checks the notification's title, its text and whether its tap asks
 * StartActivity to show requests on start.
 */
package mobi.garlavel.google.gcm

import android.app.Notification
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapPushTest {

    /**
     * Returns the title, text and show-requests flag of the one posted notification, false when
     * the extra is absent, after checking that the tap targets StartActivity.
     */
    private fun shown(): Triple<String, String, Boolean> {
        val notification = ProgramStart.notifications().single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component?.className)
        return Triple(
            notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString(),
            tap.getBooleanExtra("PARAM_SHOW_REQUESTS_ON_START", false)
        )
    }

    @Test
    fun locationRequestsAndMapAnnouncesAreShownWhileTheMapIsOn() {
        ProgramStart.serveFeature("map_feature")
        ProgramStart.start()

        ProgramStart.push(mapOf("t" to "140", "title" to "Where are you?", "text" to "teal_otter asks for your location",
            "context" to "{\"key\":\"location.request\",\"userId\":\"u2\"}"))
        // The request push, whose context key is "location.request", has its tap flag set to true,
        // while the announce push leaves it false.
        assertEquals(Triple("Where are you?", "teal_otter asks for your location", true), shown())

        ProgramStart.push(mapOf("t" to "150", "title" to "The map is here", "text" to "See who is around"))
        assertEquals(Triple("The map is here", "See who is around", false), shown())
        ProgramStart.assertNoCrash()
    }
}

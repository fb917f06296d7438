/*
 * Checks how a push message that carries a JSON "context" becomes a notification that opens
 * StartActivity. Two messages are pushed in turn, and the one shown notification is read after
 * each. shown() asserts the tap target and returns the title and body as a pair, so each case is
 * checked against one expected pair.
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
class SettingsPushTest {

    private fun shown(): Pair<String?, String?> {
        // single() fails unless exactly one notification is listed, so after the second push the
        // first must no longer be among them.
        val notification = ProgramStart.notifications().single()
        assertEquals(StartActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() to
            notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
    }

    @Test
    fun aSettingsPushShowsThePromptOfItsContext() {
        ProgramStart.start()

        // This message has no "text" key, so the body is expected to come from the context's
        // "title": "Turn on notifications".
        ProgramStart.push(mapOf("t" to "190", "title" to "Your settings", "context" to "{\"title\":\"Turn on notifications\",\"issue_id\":\"7\"}"))
        assertEquals("Your settings" to "Turn on notifications", shown())

        // When "text" is present, it is expected to win over the context's title, so the body
        // reads "ignored" rather than "Verify it".
        ProgramStart.push(mapOf("t" to "190", "title" to "Check your email", "text" to "ignored", "context" to "{\"title\":\"Verify it\",\"featured_show_at\":\"soon\"}"))
        assertEquals("Check your email" to "ignored", shown())
        ProgramStart.assertNoCrash()
    }
}

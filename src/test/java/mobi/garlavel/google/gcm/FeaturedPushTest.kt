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
class FeaturedPushTest {

    private fun shown(): Triple<String, String, String?> {
        val notification = ProgramStart.notifications().single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component?.className)
        return Triple(
            notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString(),
            tap.getStringExtra("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID")
        )
    }

    @Test
    fun featuredPushesAreShownAndOpenTheirContent() {
        ProgramStart.start()

        ProgramStart.push(mapOf("t" to "10", "num" to "3", "contentId" to "c10"))
        assertEquals(Triple("3 new memes in featured", "New memes in featured", "c10"), shown())

        ProgramStart.push(mapOf("t" to "11", "title" to "Hot today", "text" to "", "context" to "{\"contentId\":\"c11\"}"))
        assertEquals(Triple("Hot today", "New memes in featured", "c11"), shown())
        ProgramStart.assertNoCrash()
    }
}

/*
 * Checks that dismissing a shown push sends a Push Notifications Closed analytics event. The
 * event's push properties must give the type, the push's t value as type_id, and the text, as
 * found in the server's dwh_events records.
 */
package mobi.garlavel.notifications

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushClosedTest {

    @Test
    fun aDismissedPushIsReportedWithItsTypeAndId() {
        // processName is set equal to the package name before start, so the app sees itself
        // running in its main process.
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.let { it.processName = it.packageName }
        ProgramStart.start()
        ProgramStart.push(mapOf("t" to "11", "title" to "Hot today", "text" to "Fresh memes", "context" to "{\"contentId\":\"c11\"}"))
        // The analytics batch goes out with the first event after its interval (20 s by default).
        ProgramStart.idle(9000)

        // deleteIntent is the PendingIntent fired when a notification is swiped away; sending it
        // acts as the user's dismissal.
        ProgramStart.notifications().single().deleteIntent.send()
        ProgramStart.waitFor { ProgramStart.server.store().let { synchronized(it) { it.records("dwh_events").any { e -> e.get("event").asString == "Push Notifications Closed" } } } }

        val store = ProgramStart.server.store()
        val closed = synchronized(store) { store.records("dwh_events").filter { it.get("event").asString == "Push Notifications Closed" } }
        val push = closed.single().getAsJsonObject("properties").getAsJsonObject("push")
        // The three fields are read in this order, and a missing field becomes null; for example,
        // a dropped text would give text, 11, null.
        assertEquals(listOf("text", "11", "Fresh memes"), listOf("type", "type_id", "text").map { push.get(it)?.asString })
        ProgramStart.assertNoCrash()
    }
}

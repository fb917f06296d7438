/*
 * Feeds a message straight to the messaging service and checks that it becomes a notification. It
 * then registers a token and sends three more pushes through the test server. The analytics events
 * recorded by the store are compared field by field: four "Push Received", two "Notification
 * Shown", and token created and updated events carrying the new token.
 */
package mobi.garlavel.google.gcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {

    @Test
    fun aPushMessageIsShownAsANotification() {
        // Makes the application's process name equal its package name before start() runs.
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.let { it.processName = it.packageName }
        val application = ProgramStart.start()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val message = RemoteMessage.Builder("garlavel@fcm.googleapis.com")
            .setData(mapOf("t" to "1", "title" to "A smile for you", "text" to "Someone smiled at your meme"))
            .build()

        service.onMessageReceived(message)
        ProgramStart.idle(1500)

        val shown = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(shown.any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "A smile for you" })

        val store = ProgramStart.server.store()
        service.onNewToken("fcm-token-7")
        // Waits until the store holds a push token record before sending the further pushes.
        ProgramStart.waitFor { synchronized(store) { store.records("push_tokens").isNotEmpty() } }
        ProgramStart.push(mapOf("t" to "1", "title" to "Fresh smiles", "text" to "Your meme got 3 smiles", "num" to "3", "contentId" to "c1", "context" to "{\"cause\":\"smile_content\"}"), 0)
        ProgramStart.push(mapOf("t" to "12", "num" to "5", "contentId" to "c12", "context" to "{\"cause\":\"badge_update\"}"), 0)
        ProgramStart.push(mapOf("t" to "73", "context" to "{\"cause\":\"silent_sync\"}"), 0)
        val events = { name: String -> synchronized(store) { store.records("dwh_events").filter { it["event"].asString == name }.map { it.getAsJsonObject("properties") } } }
        // Runs up to 60 rounds: while fewer than four pushes are recorded, it idles a second and
        // fires the newest notification's delete intent.
        for (i in 0 until 60) if (events("Push Received").size < 4) { ProgramStart.idle(1000); ProgramStart.notifications().last().deleteIntent.send() }
        val fields = { event: JsonObject -> event.getAsJsonObject("push").let { push -> listOf("type", "type_id", "text", "content_id", "cause", "badge_num").map { push[it]?.asString } } }
        val textPush = listOf("text", "1", "Someone smiled at your meme", null, null, null)
        val badgedPush = listOf("badge_and_text", "1", "Your meme got 3 smiles", "c1", "smile_content", "3")
        // Four pushes are received. The direct message, type 1 with no num, reads "text", and type
        // 1 with num 3 reads "badge_and_text". Type 12 reads "badge", and type 73 reads "text"
        // with no text.
        assertEquals(setOf(textPush, badgedPush, listOf("badge", "12", null, "c12", "badge_update", "5"), listOf("text", "73", null, null, "silent_sync", null)), events("Push Received").map(fields).toSet())
        // Only the two type 1 pushes are recorded as shown.
        assertEquals(setOf(textPush, badgedPush), events("Notification Shown").map(fields).toSet())
        // Only the three pushes sent with a context have a cause, and each of them carries the
        // token registered above.
        assertEquals(listOf("fcm-token-7"), events("Push Received").filter { it.getAsJsonObject("push").has("cause") }.map { it.getAsJsonObject("push_token")["token"].asString }.distinct())
        val created = events("Push Token Created Client").single()
        // The created event's os_ver is the SDK level the test runs on.
        assertEquals(listOf("fcm-token-7", Build.VERSION.SDK_INT.toString()), listOf(created.getAsJsonObject("push_token")["token"].asString, created.getAsJsonObject("installation")["os_ver"].asString))
        assertTrue(events("Push Token Updated Client").map { it.getAsJsonObject("push_token") }.any { it["token"]?.asString == "fcm-token-7" && it["stage"].asString == "fcm token request" && it["result"].asString == "success" })
        ProgramStart.assertNoCrash()
    }
}

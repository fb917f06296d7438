package mobi.garlavel.google.gcm

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import mobi.garlavel.app.ProgramStart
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
        val application = ProgramStart.start()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val message = RemoteMessage.Builder("garlavel@fcm.googleapis.com")
            .setData(mapOf("t" to "1", "title" to "A smile for you", "text" to "Someone smiled at your meme"))
            .build()

        service.onMessageReceived(message)
        ProgramStart.idle(1500)

        val shown = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(shown.any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "A smile for you" })
        ProgramStart.assertNoCrash()
    }
}

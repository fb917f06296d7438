/*
 * Runs LoadThumbNotificationService with params put into its intent and reads the posted
 * notification. A thumbnail URL that points to a file must put a 200 by 100 picture on the
 * notification. A URL to a missing file must still post the notification, with its title but no
 * picture.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoadThumbNotificationServiceTest {

    @Test
    fun aPushWithAThumbnailIsShownWithItsPicture() {
        ProgramStart.serveFeature("custom_style_notification_android")
        val application = ProgramStart.start()
        val thumb = File(application.cacheDir, "thumb.png")
        // A 200 by 100 PNG is written to the cache dir to be served through its file URI.
        thumb.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The helper puts the params into the service intent, runs create and one startCommand,
        // and waits until the only notification carries the given title.
        fun show(title: String, thumbUrl: String): Notification {
            val params = NotificationParams(title, "Someone smiled", null, 1, Channel.Activity(), "c1", "1", null, thumbUrl)
            val intent = LoadThumbNotificationService.putParams(params, Intent(application, LoadThumbNotificationService::class.java))
            Robolectric.buildService(LoadThumbNotificationService::class.java, intent).create().startCommand(0, 1)
            // Each call uses its own title, and the wait requires a single notification, so the
            // second call passes only after its notification has taken the place of the first.
            ProgramStart.waitFor { ProgramStart.notifications().singleOrNull()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }
            return ProgramStart.notifications().single()
        }

        val shown = show("New smile", Uri.fromFile(thumb).toString())
        assertEquals("New smile", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf(200 to 100), ProgramStart.pictureSizes(shown))

        // The URL points to a file that does not exist, so the thumbnail cannot be loaded.
        val withoutPicture = show("Another smile", Uri.fromFile(File(application.cacheDir, "gone.png")).toString())
        assertEquals("Another smile", withoutPicture.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // An empty size list means no picture is attached, while the title check above shows the
        // notification was still posted.
        assertEquals(emptyList<Pair<Int, Int>>(), ProgramStart.pictureSizes(withoutPicture))
        ProgramStart.assertNoCrash()
    }
}

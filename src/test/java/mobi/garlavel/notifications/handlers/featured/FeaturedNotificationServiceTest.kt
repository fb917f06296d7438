/*
 * Runs FeaturedNotificationService directly with params put into its intent, and reads back the
 * posted notification. With a reachable picture file the notification must carry that picture at
 * its own size. When the file is missing but the context carries a hash, it must carry a 256 by
 * 256 picture instead.
 */
package mobi.garlavel.notifications.handlers.featured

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
class FeaturedNotificationServiceTest {

    @Test
    fun aFeaturedPushIsShownWithItsPictureOrItsBlurHash() {
        // The custom-style feature is served before start so the app begins with it set.
        ProgramStart.serveFeature("custom_style_notification_android")
        val application = ProgramStart.start()
        val picture = File(application.cacheDir, "featured.png")
        // A 300 by 150 PNG is written to the cache dir; its file URI becomes the picture URL.
        picture.outputStream().use { Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The helper builds params, puts them into the service intent with fillExtras, and runs
        // create and one startCommand. It then waits for a single notification with the featured
        // title.
        fun show(url: String, context: String?): Notification {
            val params = NotificationParams("Featured today", "A meme for you", context, 3, Channel.Featured.Regular(), "c1", "10", null, url)
            val intent = FeaturedNotificationService.fillExtras(params, Intent(application, FeaturedNotificationService::class.java))
            Robolectric.buildService(FeaturedNotificationService::class.java, intent).create().startCommand(0, 1)
            // The wait demands exactly one notification, so the second call only passes if its
            // notification takes the place of the first.
            ProgramStart.waitFor { ProgramStart.notifications().singleOrNull()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Featured today" }
            return ProgramStart.notifications().single()
        }

        val shown = show(Uri.fromFile(picture).toString(), null)
        assertEquals("Featured today", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf(300 to 150), ProgramStart.pictureSizes(shown))

        // The file named here does not exist, so no picture can be read from it; the expected 256
        // by 256 picture comes with the hash context.
        val blurred = show(Uri.fromFile(File(application.cacheDir, "gone.png")).toString(), "{\"hash\":\"LEHV6nWB2yk8pyo0adR*.7kCMdnj\"}")
        assertEquals(listOf(256 to 256), ProgramStart.pictureSizes(blurred))
        ProgramStart.assertNoCrash()
    }
}

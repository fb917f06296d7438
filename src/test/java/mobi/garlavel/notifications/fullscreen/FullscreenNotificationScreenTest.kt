/*
 * Opens FullscreenNotificationActivity with full-screen params and no popup context. It checks
 * that the image is present, that the visible buttons read See more and Not now in that order, and
 * that overlaps reports nothing for the buttons and the image.
 */
package mobi.garlavel.notifications.fullscreen

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import app.notifications.fullscreen2.FullscreenNotificationParams
import app.notifications.fullscreen2.putParams
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullscreenNotificationScreenTest {

    @Test
    fun aFullscreenPushOpensItsScreen() {
        val application = ProgramStart.start()
        // isFullscreen = true marks these params for the full-screen path; the null popup context
        // below means no bubble data is sent.
        val params = NotificationParams("Featured today", "A meme for you", null, 1, Channel.Featured.Regular(), "c1", "1", "featured", null, isFullscreen = true)
        val intent = Intent(application, FullscreenNotificationActivity::class.java)
            .apply { putParams(fullscreenNotificationParams = FullscreenNotificationParams(params, null)) }
        val activity = ProgramStart.open(FullscreenNotificationActivity::class.java, intent)

        assertNotNull(activity.findViewById<ImageView>(R.id.imageFullscreen))
        val buttons = listOf(R.id.buttonSeeMore, R.id.buttonDismiss).map { activity.findViewById<Button>(it) }
        // Only shown buttons are compared, in order, so a hidden or relabelled button fails the
        // equality.
        assertEquals(listOf("See more", "Not now"), buttons.filter { it.isShown }.map { it.text.toString() })
        // The image is added to the two buttons, so none of the three may be reported by overlaps.
        assertEquals(emptyList<String>(), ProgramStart.overlaps(buttons + activity.findViewById<ImageView>(R.id.imageFullscreen)))
        ProgramStart.assertNoCrash()
    }
}

/*
 * Opens FullscreenBubbleNotificationActivity with notification params and a POPUP context passed
 * in the intent. It checks that the see-more button shows the bubble's OK text and that
 * ProgramStart.overlaps reports nothing for the popup's five main views.
 */
package mobi.garlavel.notifications.fullscreen

import android.content.Intent
import android.widget.Button
import app.notifications.fullscreen2.FullscreenNotificationParams
import app.notifications.fullscreen2.putParams
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationContextData
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullscreenBubbleScreenTest {

    @Test
    fun aPopupPushOpensItsBubble() {
        val application = ProgramStart.start()
        // Title and text come first; the remaining values, including the regular featured channel,
        // are passed as they are.
        val params = NotificationParams("Featured today", "A meme for you", null, 1, Channel.Featured.Regular(), "c1", "1", "featured", null)
        // The POPUP visual type with bubble texts is what this activity is given. The OK label
        // must then show on buttonSeeMorePopup.
        val popup = FullscreenNotificationContextData(visualType = FullscreenNotificationVisualType.POPUP, bubbleTitleText = "Hi", bubbleOkButtonText = "OK")
        val intent = Intent(application, FullscreenBubbleNotificationActivity::class.java)
            .apply { putParams(fullscreenNotificationParams = FullscreenNotificationParams(params, popup)) }
        val activity = ProgramStart.open(FullscreenBubbleNotificationActivity::class.java, intent)

        val seeMore = activity.findViewById<Button>(R.id.buttonSeeMorePopup)
        assertNotNull(seeMore)
        assertEquals("OK", seeMore.text.toString())
        // The exit button, app name, title, collage and button are checked together; an empty list
        // from overlaps is required.
        val shown = listOf(R.id.imageButtonExitPopup, R.id.appNamePopup, R.id.textViewTitlePopup, R.id.imageViewCollagePopup, R.id.buttonSeeMorePopup)
            .map { activity.findViewById<android.view.View>(it) }
        assertEquals(emptyList<String>(), ProgramStart.overlaps(shown))
        ProgramStart.assertNoCrash()
    }
}

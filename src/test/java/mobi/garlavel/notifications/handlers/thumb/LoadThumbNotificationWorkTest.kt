/*
 * Sends a push with a thumbUrl served by the test server and waits until a notification with its
 * title has a large icon.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.app.Application
import android.app.Notification
import androidx.test.core.app.ApplicationProvider
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadThumbNotificationWorkTest {

    @Test
    fun aPushWithAThumbnailIsShownByItsWorkerWithThePicture() {
        ApplicationProvider.getApplicationContext<Application>().applicationInfo.processName = "mobi.garlavel"
        ProgramStart.start()
        // The thumbnail is served from the test server's media path.
        val thumbUrl = ProgramStart.server.baseUrl() + "media/pic-1.png"

        ProgramStart.push(mapOf("t" to "1", "title" to "Your meme is hot", "text" to "42 new smiles", "thumbUrl" to thumbUrl))
        // The wait also requires a large icon, so a notification first shown without the picture
        // keeps the test polling.
        ProgramStart.waitFor { ProgramStart.notifications().any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Your meme is hot" && it.getLargeIcon() != null } }

        val shown = ProgramStart.notifications().single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Your meme is hot" }
        assertNotNull(shown.getLargeIcon())
        ProgramStart.assertNoCrash()
    }
}

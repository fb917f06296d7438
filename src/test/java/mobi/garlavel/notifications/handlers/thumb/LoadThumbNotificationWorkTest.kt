package mobi.garlavel.notifications.handlers.thumb

import android.app.Notification
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadThumbNotificationWorkTest {

    @Test
    fun aPushWithAThumbnailIsShownByItsWorkerWithThePicture() {
        ProgramStart.start()
        val thumbUrl = ProgramStart.server.baseUrl() + "media/pic-1.png"

        ProgramStart.push(mapOf("t" to "1", "title" to "Your meme is hot", "text" to "42 new smiles", "thumbUrl" to thumbUrl), 4000)

        val shown = ProgramStart.notifications().single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Your meme is hot" }
        assertEquals(1, ProgramStart.pictureSizes(shown).size)
        ProgramStart.assertNoCrash()
    }
}

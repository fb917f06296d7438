package mobi.garlavel.studio.export

import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.export.importers.creators.RemoteVideoIntentCreator
import mobi.garlavel.studio.export.importers.creators.YouTubeInfoIntentCreator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class YouTubeImportTest {

    @Test
    fun aYouTubeLinkAsksForTheVideoAfterTheProgramStarts() {
        val application = ProgramStart.start()
        val observer = YouTubeInfoIntentCreator(application).createIntent("https://www.youtube.com/watch?v=aqz-KE-bpKQ")!!.test()
        observer.awaitTerminalEvent(30, TimeUnit.SECONDS)

        assertTrue(observer.values().isNotEmpty() || observer.errors().single() is RemoteVideoIntentCreator.VideoIntentError)
    }
}

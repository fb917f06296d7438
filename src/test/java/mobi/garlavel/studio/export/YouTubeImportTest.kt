package mobi.garlavel.studio.export

import mobi.garlavel.app.ProgramStart
import mobi.garlavel.rest.content.alien.YoutubeVideo
import mobi.garlavel.rest.otherside.YoutubeApiConfig
import mobi.garlavel.studio.export.importers.creators.YouTubeInfoIntentCreator
import mobi.garlavel.studio.publish.PublishYoutubeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [YouTubeImportTest.StandInYoutubeApi::class], instrumentedPackages = ["mobi.garlavel.rest.otherside"])
class YouTubeImportTest {

    // The app's YouTube API setting as a build for the stand-in has it: the stand-in's YouTube address.
    @Implements(YoutubeApiConfig::class)
    class StandInYoutubeApi {
        @Implementation
        fun getApiUrl(): String = ProgramStart.server.baseUrl() + "youtube/v3/"
    }

    @Test
    fun aYouTubeLinkOpensThePublishScreenWithTheVideoThatTheLookupFound() {
        val application = ProgramStart.start()
        val observer = YouTubeInfoIntentCreator(application).createIntent("https://www.youtube.com/watch?v=aqz-KE-bpKQ")!!.test()
        observer.awaitTerminalEvent(30, TimeUnit.SECONDS)

        val store = ProgramStart.server.store()
        val seeded = synchronized(store) { store.table("youtube_videos").map { it.asJsonObject }.single { it.get("id").asString == "aqz-KE-bpKQ" } }
        val intent = observer.values().single()
        assertEquals(PublishYoutubeActivity::class.java.name, intent.component!!.className)
        val video = intent.getParcelableExtra<YoutubeVideo>("intent.video")!!
        assertEquals(seeded.get("id").asString, video.id)
        assertEquals(seeded.get("title").asString, video.title)
        assertEquals(seeded.get("channelTitle").asString, video.uploader)
        assertEquals(Duration.parse(seeded.get("duration").asString).seconds.toInt(), video.duration)
        assertEquals(seeded.get("viewCount").asLong, video.viewCount)
        assertEquals(ProgramStart.server.baseUrl() + "media/" + seeded.get("thumbnail").asString, video.bestThumbnail)
        ProgramStart.assertNoCrash()
    }
}

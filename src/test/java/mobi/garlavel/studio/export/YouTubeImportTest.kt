/*
 * Checks the YouTube import path in two steps: YouTubeInfoIntentCreator turning a watch link into
 * an intent for PublishYoutubeActivity, then the import screen doing the same for shared text. A
 * Robolectric shadow of YoutubeApiConfig points the app's API address at the test server, and
 * instrumentedPackages makes Robolectric instrument that package so the shadow applies. Each field
 * of the video in the intent is compared with the matching row of the server's youtube_videos
 * table.
 */
package mobi.garlavel.studio.export

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.rest.content.alien.YoutubeVideo
import mobi.garlavel.rest.otherside.YoutubeApiConfig
import mobi.garlavel.studio.export.importers.creators.YouTubeInfoIntentCreator
import mobi.garlavel.studio.publish.PublishYoutubeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    fun aYouTubeLinkOpensTheYouTubePublishScreenWithTheVideoThatTheLookupFound() {
        val application = ProgramStart.start()
        // createIntent returns an Rx source and test() subscribes to it; the !! fails the test if
        // the link is not recognised and null comes back.
        val observer = YouTubeInfoIntentCreator(application).createIntent("https://www.youtube.com/watch?v=aqz-KE-bpKQ")!!.test()
        // Waits up to 30 seconds for the lookup to complete or fail; values().single() below then
        // requires exactly one intent.
        observer.awaitTerminalEvent(30, TimeUnit.SECONDS)

        val store = ProgramStart.server.store()
        // The row for this video id must occur exactly once in the table, read under the store's
        // lock.
        val seeded = synchronized(store) { store.table("youtube_videos").map { it.asJsonObject }.single { it.get("id").asString == "aqz-KE-bpKQ" } }
        val intent = observer.values().single()
        assertEquals(PublishYoutubeActivity::class.java.name, intent.component!!.className)
        val video = intent.getParcelableExtra<YoutubeVideo>("intent.video")!!
        assertEquals(seeded.get("id").asString, video.id)
        assertEquals(seeded.get("title").asString, video.title)
        assertEquals(seeded.get("channelTitle").asString, video.uploader)
        // The table stores the duration as an ISO-8601 string; for example PT9M56S parses to
        // 9·60+56 = 596 seconds, and the video keeps whole seconds as an Int.
        assertEquals(Duration.parse(seeded.get("duration").asString).seconds.toInt(), video.duration)
        assertEquals(seeded.get("viewCount").asLong, video.viewCount)
        // The table holds only a file name, so the thumbnail URL is expected to be the test
        // server's media path followed by that name.
        assertEquals(ProgramStart.server.baseUrl() + "media/" + seeded.get("thumbnail").asString, video.bestThumbnail)
        // The same link inside a text shared to the import screen by a signed-in user, in quotes that are no part of it: the screen shows what the server found for it, and its post button looks the video up and opens the YouTube publish screen, which Back closes.
        ProgramStart.signIn("sunny@example.com", "sunny-pass")
        // Both storage permissions are granted before the screen opens, so it finds them already
        // held.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val link = "https://www.youtube.com/watch?v=aqz-KE-bpKQ"
        // The link is wrapped in quotes among other words; the check below expects the bare link,
        // without the quotes, among the shown texts.
        val screen = ProgramStart.open(ImportActivity::class.java, Intent(application, ImportActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this one \"$link\""), 1000)
        ProgramStart.waitFor { seeded.get("title").asString in ProgramStart.visibleTexts(screen) }
        assertTrue(ProgramStart.visibleTexts(screen).containsAll(listOf(seeded.get("title").asString, link)))
        // Drops the intents the screen started while opening, before the post button is pressed.
        shadowOf(screen).clearNextStartedActivities()
        screen.findViewById<View>(R.id.action_view).performClick()
        // The start depends on the lookup finishing, so the test polls until the screen has
        // started an activity for a result.
        ProgramStart.waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val publish = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(PublishYoutubeActivity::class.java.name, publish.component!!.className)
        assertEquals(seeded.get("id").asString, publish.getParcelableExtra<YoutubeVideo>("intent.video")!!.id)
        // The publish screen is built from that intent with its controller kept, so it can be
        // paused, stopped and destroyed after Back.
        val youtube = Robolectric.buildActivity(PublishYoutubeActivity::class.java, publish).setup()
        ProgramStart.waitFor { seeded.get("title").asString in ProgramStart.visibleTexts(youtube.get()) }
        assertTrue(seeded.get("title").asString in ProgramStart.visibleTexts(youtube.get()))
        youtube.get().onBackPressed()
        assertTrue(youtube.get().isFinishing)
        youtube.pause().stop().destroy()
        // Back closed the publish screen without a result, delivered here as RESULT_CANCELED; the
        // import screen must stay open afterwards.
        shadowOf(screen).receiveResult(publish, Activity.RESULT_CANCELED, null)
        ProgramStart.idle(500)
        assertFalse(screen.isFinishing)
        ProgramStart.assertNoCrash()
    }
}

/*
 * Opens the video player screen with a video id extra. It checks that the player view is on screen
 * and holds that id, and that a click on the surrounding coordinator view finishes the activity.
 */
package mobi.garlavel.gallery.youtube

import android.content.Intent
import android.view.View
import com.americasbestpics.R
import com.google.android.youtube.player.YouTubePlayerView
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YoutubePlayerScreenTest {

    @Test
    fun aYoutubeItemOpensThePlayerThatClosesOnATapAround() {
        val application = ProgramStart.start()
        val intent = Intent(application, YoutubePlayerActivity::class.java).putExtra("ARG_VIDEO_ID", "dQw4w9WgXcQ")
        val activity = ProgramStart.open(YoutubePlayerActivity::class.java, intent)

        val shown = ProgramStart.visibleViews(activity)
        // The whole dump of visible views is the failure message, so a failure shows what was on
        // screen instead.
        assertTrue(shown.toString(), shown.any { "YouTubePlayerView#youtubePlayerView" in it })
        assertEquals("dQw4w9WgXcQ", activity.findViewById<YouTubePlayerView>(R.id.youtubePlayerView).video)
        activity.findViewById<View>(R.id.coordinator).performClick()
        assertTrue(activity.isFinishing)
        ProgramStart.assertNoCrash()
    }
}

/*
 * Opens the general video publish screen on a 64-byte file of zeros, then calls its size and error
 * callbacks itself with 320×240 and a malformed-container PlaybackException. The screen must size
 * its texture view, show its not-loaded view, open the description editor with an empty
 * description and close on Back.
 */
package mobi.garlavel.studio.publish

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.PlaybackException
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.publish.description.ContentDescriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishVideoScreenTest {

    @Test
    fun aDeviceVideoOpensThePublishScreenOffersTryAgainWhenItCannotPlayAndBackClosesIt() {
        val application = ProgramStart.start()
        val video = File(application.cacheDir, "clip.mp4")
        // Sixty-four zero bytes are no playable video; the playback error is raised by hand below
        // instead of being waited for.
        video.writeBytes(ByteArray(64))
        val screen = Robolectric.buildActivity(PublishGeneralVideoActivity::class.java, Intent(application, PublishGeneralVideoActivity::class.java).setData(Uri.fromFile(video))).setup()
        ProgramStart.idle(500)
        val activity = screen.get()
        // Called as the player would report a video size; the texture view's width must then be
        // 320.
        activity.onSizeChanged(320, 240)
        activity.onError(PlaybackException("unreadable", null, PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED))
        ProgramStart.idle(300)

        assertEquals(320, activity.mTextureView.layoutParams.width)
        // After the error the not-loaded view must exist and be visible, the view that offers to
        // try again.
        assertEquals(View.VISIBLE, activity.notLoadedView!!.visibility)

        // The description row opens the description editor with the description so far.
        activity.findViewById<View>(R.id.publishDescriptionSelection).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContentDescriptionActivity::class.java.name, request.intent.component!!.className)
        // With no description typed yet, the editor receives an empty string, not null.
        assertEquals("", request.intent.getStringExtra("DESCRIPTION_EXTRA_KEY"))
        // Back closes the publish screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()
        ProgramStart.assertNoCrash()
    }
}

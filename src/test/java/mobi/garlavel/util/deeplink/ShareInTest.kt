package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareInTest {

    private fun route(intent: Intent): Intent {
        val next = ProgramStart.route(intent)
        assertEquals(StudioActivityV2::class.java.name, next.component?.className)
        return next
    }

    @Test
    fun sharedMediaAndSharerLinksReachTheStudio() {
        ProgramStart.launch()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")

        // A shared GIF smaller than the studio takes: the studio reads it, says why, and stays at its start.
        val gif = Uri.fromFile(File("stubs/server/media/gif-1.gif").absoluteFile)
        val shared = route(Intent(Intent.ACTION_SEND).setType("image/gif").putExtra(Intent.EXTRA_STREAM, gif))
        val studio = ProgramStart.open(StudioActivityV2::class.java, shared, 3000)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().toString() == studio.getString(R.string.studio_gif_too_small_in_pixels_alert, "100", "100"))
        assertTrue(studio.supportFragmentManager.fragments.single() is StudioContentChoiceFragment)

        val url = ProgramStart.server.baseUrl() + "media/gif-2.gif"
        val linked = route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://sharer?url=" + Uri.encode(url))))
        assertEquals("text/plain", linked.type)
        assertEquals(url, linked.getStringExtra(Intent.EXTRA_TEXT))
        ProgramStart.assertNoCrash()
    }
}

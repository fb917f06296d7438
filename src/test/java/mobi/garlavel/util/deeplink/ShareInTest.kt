package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import javax.imageio.ImageIO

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
        val sharedStudio = Robolectric.buildActivity(StudioActivityV2::class.java, shared).setup()
        ProgramStart.idle(3000)
        val studio = sharedStudio.get()
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().toString() == studio.getString(R.string.studio_gif_too_small_in_pixels_alert, "100", "100"))
        assertTrue(studio.supportFragmentManager.fragments.single() is StudioContentChoiceFragment)

        // A picture shared by its web address: the server reads the link, and the studio downloads the picture and opens it in its editor.
        // As on a phone, the studio that the share opens comes in front of the one that is open.
        sharedStudio.pause().stop()
        val picture = ProgramStart.server.baseUrl() + "media/pic-1.png"
        val fetchedStudio = Robolectric.buildActivity(StudioActivityV2::class.java, route(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(picture)))).setup()
        val fetched = fetchedStudio.get()
        ProgramStart.waitFor { fetched.supportFragmentManager.findFragmentByTag("StudioEditingFragment")?.isResumed == true }
        assertTrue(fetched.supportFragmentManager.findFragmentByTag("StudioEditingFragment")!!.isResumed)
        val original = ImageIO.read(File("stubs/server/media/pic-1.png"))
        val shown = fetched.findViewById<ImageView>(R.id.ivImageCrop).drawable
        assertEquals(original.width to original.height, shown.intrinsicWidth to shown.intrinsicHeight)

        val url = ProgramStart.server.baseUrl() + "media/gif-2.gif"
        val linked = route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://sharer?url=" + Uri.encode(url))))
        assertEquals("text/plain", linked.type)
        assertEquals(url, linked.getStringExtra(Intent.EXTRA_TEXT))

        // A sharer link to a picture that can't be had (the studio takes links with a known top-level domain only, so not the stand-in's address):
        // the server can't read the link, and the studio says so and returns to its start.
        fetchedStudio.pause().stop()
        val missing = ProgramStart.open(StudioActivityV2::class.java, route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://sharer?url=" + Uri.encode("https://pictures.example.com/missing.png")))))
        ProgramStart.waitFor { missing.supportFragmentManager.findFragmentByTag("StudioContentChoiceFragment")?.isResumed == true }
        assertTrue(missing.supportFragmentManager.fragments.single() is StudioContentChoiceFragment)
        assertEquals(missing.getString(R.string.studio_gallery_content_url_parce_error), ShadowToast.getTextOfLatestToast())
        ProgramStart.assertNoCrash()
    }
}

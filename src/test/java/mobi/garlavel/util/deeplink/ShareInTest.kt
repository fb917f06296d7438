package mobi.garlavel.util.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.studio.v2.editing.StudioEditingFragment
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ShareInTest {

    private fun route(intent: Intent): Intent {
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        ProgramStart.idle(300)
        val next = shadowOf(start).nextStartedActivity
        assertEquals(StudioActivityV2::class.java.name, next.component?.className)
        return next
    }

    @Test
    fun sharedMediaAndSharerLinksOpenTheStudioWithThatMedia() {
        ProgramStart.launch()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")

        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "shared.gif")
        ImageIO.write(BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { color = Color.ORANGE; fillRect(0, 0, 160, 120) } }, "gif", file)
        val gif = Uri.fromFile(file)
        val studio = ProgramStart.open(StudioActivityV2::class.java, route(Intent(Intent.ACTION_SEND).setType("image/gif").putExtra(Intent.EXTRA_STREAM, gif)), 3000)
        val editing = studio.supportFragmentManager.fragments.filterIsInstance<StudioEditingFragment>().single()
        val media = editing.requireArguments().getParcelable("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY", StudioMediaContent::class.java)!!
        assertEquals(gif.toString(), media.id)
        assertEquals("image/gif", media.mimeType)

        val url = ProgramStart.server.baseUrl() + "media/gif-2.gif"
        val linked = route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://sharer?url=" + Uri.encode(url))))
        assertEquals("text/plain", linked.type)
        assertEquals(url, linked.getStringExtra(Intent.EXTRA_TEXT))
        ProgramStart.assertNoCrash()
    }
}

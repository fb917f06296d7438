/*
 * Checks how ProgramStart.route turns intents that arrive from outside the app into the intent for
 * the screen that handles them. Four cases run in order after ProgramStart.start: a content deep
 * link, a deep link with an unknown host, a plain-text share, and a tap intent aimed at
 * StartActivity that already carries a MonoGalleryIntentInfo. The test ends by asserting that no
 * crash was recorded.
 */
package mobi.garlavel.splash

import android.content.Intent
import android.net.Uri
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.studio.v2.main.StudioActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OutsideIntentRoutingTest {


    /**
     * Reads a parcelable extra as MonoGalleryIntentInfo through the typed getParcelableExtra
     * overload; the !! makes a missing extra fail the test with a NullPointerException.
     */
    private fun Intent.info(key: String) = getParcelableExtra(key, MonoGalleryIntentInfo::class.java)!!

    @Test
    fun outsideIntentsReachTheirScreens() {
        val application = ProgramStart.start()

        val content = ProgramStart.route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://content?cid=c5")))
        assertEquals(MenuActivity::class.java.name, content.component?.className)
        assertEquals("intent.type.content", content.getStringExtra("intent.type"))
        assertEquals("c5", content.info("intent.payload").contentId)

        // A host that is not recognised still routes to MenuActivity, but without any intent.type
        // extra.
        val unknown = ProgramStart.route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://nowhere?id=1")))
        assertEquals(MenuActivity::class.java.name, unknown.component?.className)
        assertNull(unknown.getStringExtra("intent.type"))

        val shared = ProgramStart.route(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.com/a.gif"))
        assertEquals(StudioActivityV2::class.java.name, shared.component?.className)
        assertEquals("https://example.com/a.gif", shared.getStringExtra(Intent.EXTRA_TEXT))

        // The extra under ARG_INTENT_INFO must survive routing with its content id unchanged.
        val tap = ProgramStart.route(Intent(application, StartActivity::class.java).putExtra("ARG_INTENT_INFO", MonoGalleryIntentInfo("c9", 2)))
        assertEquals("c9", tap.info("ARG_INTENT_INFO").contentId)
        ProgramStart.assertNoCrash()
    }
}

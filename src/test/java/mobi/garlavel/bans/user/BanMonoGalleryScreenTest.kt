package mobi.garlavel.bans.user

import android.content.Intent
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery_new.ban.NewBanMonoGalleryFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BanMonoGalleryScreenTest {

    @Test
    fun theBannedContentOpensInTheBanGallery() {
        val application = ProgramStart.start()
        val intent = Intent(application, BanMonoGalleryActivity::class.java).putExtra("ARG_INTENT_INFO", MonoGalleryIntentInfo("c1", 2))
        val activity = ProgramStart.open(BanMonoGalleryActivity::class.java, intent, 1000)

        val gallery = activity.supportFragmentManager.fragments.filterIsInstance<NewBanMonoGalleryFragment>().firstOrNull()
        assertNotNull(gallery)
        assertTrue(gallery!!.isResumed)
        ProgramStart.assertNoCrash()
    }
}

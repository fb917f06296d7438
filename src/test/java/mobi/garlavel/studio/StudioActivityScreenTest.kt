package mobi.garlavel.studio

import android.content.Intent
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudioActivityScreenTest {

    @Test
    fun theStudioOpensWithItsContentKinds() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(StudioActivity::class.java, Intent(application, StudioActivity::class.java))

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<StudioFragment>().single()
        assertTrue(fragment.isResumed)
        assertNotNull(fragment.requireView().findViewById<android.view.View>(R.id.studio_rage_comics_layout))
        val kinds = listOf(
            R.id.studio_zallario_image_layout, R.id.studio_zallario_gif_layout, R.id.studio_zallario_video_layout, R.id.studio_meme_layout,
            R.id.studio_caption_layout, R.id.studio_gif_caption_layout, R.id.studio_rage_comics_layout, R.id.closeStudioButton
        ).map { fragment.requireView().findViewById<TextView>(it) }
        assertEquals(kinds.size, kinds.filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }.toSet().size)
        assertEquals(emptyList<String>(), ProgramStart.overlaps(kinds))
        ProgramStart.assertNoCrash()
    }
}

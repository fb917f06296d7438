package mobi.garlavel.studio

import android.content.Intent
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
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
        ProgramStart.assertNoCrash()
    }
}

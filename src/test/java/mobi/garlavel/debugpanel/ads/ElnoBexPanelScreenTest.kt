package mobi.garlavel.debugpanel.ads

import android.content.Intent
import android.view.ViewGroup
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElnoBexPanelScreenTest {

    @Test
    fun theAdsPanelOpensWithItsModules() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(ElnoBexPanelActivity::class.java, Intent(application, ElnoBexPanelActivity::class.java))

        assertTrue(activity.findViewById<ViewGroup>(R.id.debug_view).childCount > 0)
        ProgramStart.assertNoCrash()
    }
}

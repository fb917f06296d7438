/*
 * Starts the application without signing in and opens ElnoBexPanelActivity from a plain intent. It
 * checks that the debug view has at least one child, that the action view reads "Exit", and that
 * ProgramStart.overlaps returns an empty list for the toolbar, action view and debug view.
 */
package mobi.garlavel.debugpanel.ads

import android.content.Intent
import android.view.ViewGroup
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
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

        // A childCount above zero means at least one module was added to the panel.
        assertTrue(activity.findViewById<ViewGroup>(R.id.debug_view).childCount > 0)
        val exit = activity.findViewById<android.widget.TextView>(R.id.action_view)
        assertEquals("Exit", exit.text.toString())
        assertEquals(emptyList<String>(), ProgramStart.overlaps(listOf(R.id.toolbar, R.id.action_view, R.id.debug_view).map { activity.findViewById<android.view.View>(it) }))
        ProgramStart.assertNoCrash()
    }
}

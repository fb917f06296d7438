/*
 * Starts the application and opens DebugLogsActivity from a plain intent. It requires only that
 * the log RecyclerView has an adapter set and that nothing crashed.
 */
package mobi.garlavel.debugpanel.logs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugLogsScreenTest {

    @Test
    fun theDebugLogsScreenOpensWithItsList() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(DebugLogsActivity::class.java, Intent(application, DebugLogsActivity::class.java))

        // Only the adapter's presence is checked, so an empty log list still passes.
        assertNotNull(activity.findViewById<RecyclerView>(R.id.rvDebugLogs).adapter)
        ProgramStart.assertNoCrash()
    }
}

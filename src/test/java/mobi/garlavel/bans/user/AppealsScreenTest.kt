package mobi.garlavel.bans.user

import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppealsScreenTest {

    @Test
    fun theAppealsScreenOpensWithItsList() {
        val application = ProgramStart.start()
        val activity = Robolectric.buildActivity(AppealsActivity::class.java, Navigator.navigateToAppeals(application))
            .setup().get()
        ProgramStart.idle(1000)

        assertFalse(activity.isFinishing)
        val fragment = activity.supportFragmentManager.findFragmentByTag("AppealsFragment")
        assertNotNull(fragment)
        assertTrue(fragment!!.isResumed)
        assertNotNull(fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView))
        ProgramStart.assertNoCrash()
    }
}

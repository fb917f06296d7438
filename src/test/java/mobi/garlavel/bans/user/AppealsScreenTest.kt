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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppealsScreenTest {

    @Test
    fun theAppealsScreenOpensWithItsList() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(AppealsActivity::class.java, Navigator.navigateToAppeals(application), 1000)

        val fragment = ProgramStart.resumedFragment(activity, "AppealsFragment")
        assertNotNull(fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView))
        assertTrue(ProgramStart.visibleTexts(activity).contains("Appeals"))
        assertFalse(fragment.view!!.findViewById<android.view.View>(R.id.progressView).isShown)
        ProgramStart.assertNoCrash()
    }
}

package mobi.garlavel.support

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackScreenTest {

    @Test
    fun theFeedbackScreenOpensWithItsForm() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(FeedbackActivity::class.java, Intent(application, FeedbackActivity::class.java))

        assertNotNull(activity.findViewById<EditText>(R.id.description))
        assertFalse(activity.findViewById<View>(R.id.claimSubtypeLayout).isShown)
        val form = listOf(R.id.toolbar, R.id.email, R.id.claim, R.id.description, R.id.action_view).map { activity.findViewById<View>(it) }
        assertEquals(form.size, form.count { it.isShown })
        assertEquals(emptyList<String>(), ProgramStart.overlaps(form))
        ProgramStart.assertNoCrash()
    }
}

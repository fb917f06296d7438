package mobi.garlavel.support

import android.content.Intent
import android.widget.EditText
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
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
        ProgramStart.assertNoCrash()
    }
}

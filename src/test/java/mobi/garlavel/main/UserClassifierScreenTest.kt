package mobi.garlavel.main

import android.content.Intent
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserClassifierScreenTest {

    @Test
    fun theClassifierScreenOpensWithItsTwoAnswers() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(UserClassifierActivity::class.java, Intent(application, UserClassifierActivity::class.java))

        assertNotNull(activity.buttonFirstTimeInApp)
        assertNotNull(activity.buttonIHadAppBefore)
        ProgramStart.assertNoCrash()
    }
}

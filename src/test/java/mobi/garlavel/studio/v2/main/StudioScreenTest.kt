package mobi.garlavel.studio.v2.main

import androidx.lifecycle.Lifecycle
import com.americasbestpics.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudioScreenTest {

    @Test
    fun theStudioOpensWithItsFragmentFrame() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(StudioActivityV2::class.java, Navigator.navigateToStudioV2(application))

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertNotNull(activity.findViewById<android.view.View>(R.id.fragmentFrame))
        ProgramStart.assertNoCrash()
    }
}

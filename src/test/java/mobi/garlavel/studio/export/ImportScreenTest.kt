/*
 * Opens ImportActivity with no user signed in and checks that its single ImportFragment is resumed
 * with its content container, and that the screen starts AuthActivity.
 */
package mobi.garlavel.studio.export

import android.content.Intent
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.social.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImportScreenTest {

    @Test
    fun theImportScreenAsksASignedOutUserToSignIn() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(ImportActivity::class.java, Intent(application, ImportActivity::class.java))

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ImportFragment>().single()
        assertTrue(fragment.isResumed)
        assertNotNull(fragment.requireView().findViewById<android.view.View>(R.id.contentContainer))
        // nextStartedActivity returns the first started intent, or null when none was started, in
        // which case the !! fails the test.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        ProgramStart.assertNoCrash()
    }
}

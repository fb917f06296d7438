/*
 * Checks, under Robolectric, that opening PermissionActivity with an intent built for fine
 * location makes the activity request that permission. ProgramStart supplies the application and
 * opens the activity, and the test ends by checking that no crash was recorded.
 */
package mobi.garlavel.permission

import android.Manifest
import app.launch.IntentFactory
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionScreenTest {

    @Test
    fun theLocationRequestAsksForThePermission() {
        val application = ProgramStart.start()
        val intent = IntentFactory.createPermissionIntent(application, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = ProgramStart.open(PermissionActivity::class.java, intent)

        // Robolectric records every permission request, so the last request's list must contain
        // fine location.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        ProgramStart.assertNoCrash()
    }
}

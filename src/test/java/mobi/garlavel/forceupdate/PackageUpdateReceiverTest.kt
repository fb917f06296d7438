/*
 * Stores the force-update popup flag as false and checks the key exists. It then sends
 * ACTION_MY_PACKAGE_REPLACED to the app's own package and expects the key to be gone from Prefs
 * afterwards, which lets the popup show again.
 */
package mobi.garlavel.forceupdate

import android.content.Intent
import forceupdate.ForceUpdateRepository
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.app.prefs.Prefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageUpdateReceiverTest {

    @Test
    fun anAppUpdateLetsTheForceUpdatePopupShowAgain() {
        val application = ProgramStart.start()
        val prefs = Prefs.instance()
        // The value is written at once, so the key is already present before the broadcast is
        // sent.
        prefs.putBooleanImmediately(ForceUpdateRepository.SHOULD_SHOW_POPUP_KEY, false)
        assertTrue(prefs.has(ForceUpdateRepository.SHOULD_SHOW_POPUP_KEY))

        // setPackage limits delivery to this app's own receivers.
        application.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(application.packageName))
        ProgramStart.idle(500)

        assertFalse(prefs.has(ForceUpdateRepository.SHOULD_SHOW_POPUP_KEY))
        ProgramStart.assertNoCrash()
    }
}

package mobi.garlavel.inapp.billing_screen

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
class BillingScreenTest {

    @Test
    fun theBillingScreenOpensWithItsOffer() {
        val application = ProgramStart.start()
        val activity = Robolectric.buildActivity(BillingActivity::class.java, Navigator.navigateToBillingActivity(application))
            .setup().get()
        ProgramStart.idle(500)

        assertFalse(activity.isFinishing)
        val fragment = activity.supportFragmentManager.findFragmentByTag("BillingFragment")
        assertNotNull(fragment)
        assertTrue(fragment!!.isResumed)
        assertNotNull(fragment.view)
        ProgramStart.assertNoCrash()
    }
}

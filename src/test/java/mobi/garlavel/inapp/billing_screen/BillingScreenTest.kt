package mobi.garlavel.inapp.billing_screen

import mobi.garlavel.app.Navigator
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingScreenTest {

    @Test
    fun theBillingScreenOpensWithItsOffer() {
        val application = ProgramStart.start()
        val activity = ProgramStart.open(BillingActivity::class.java, Navigator.navigateToBillingActivity(application))

        assertNotNull(ProgramStart.resumedFragment(activity, "BillingFragment").view)
        ProgramStart.assertNoCrash()
    }
}

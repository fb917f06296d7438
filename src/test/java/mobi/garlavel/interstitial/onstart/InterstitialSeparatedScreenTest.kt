package mobi.garlavel.interstitial.onstart

import android.content.Intent
import mobi.garlavel.app.ProgramStart
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialSeparatedScreenTest {

    @Test
    fun theWarmStartInterstitialShowsItsLoader() {
        val application = ProgramStart.start()
        val intent = Intent(application, InterstitialSeparatedActivity::class.java)
            .putExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE", "warm")
        val activity = ProgramStart.open(InterstitialSeparatedActivity::class.java, intent, 1000)

        ProgramStart.resumedFragment(activity, "InterstitialLoaderFragment")
        ProgramStart.assertNoCrash()
    }
}

/*
 * With the interstitial-on-start experiment in group B, launch routes to
 * InterstitialSeparatedActivity, whose loader fragment uses InterstitialAdmobLoader. When no ad
 * comes, that screen starts MenuActivity. The experiment is served with cooldown_period and
 * cache_enabled parameters, and the test expects a launch routed right afterwards to go straight
 * to MenuActivity.
 */
package mobi.garlavel.interstitial.onstart

import app.interstitial.appopen.InterstitialAdmobLoader
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialSeparatedScreenTest {

    @Test
    fun theStartOpensTheAdScreenWhichGoesOnToTheMenuWhenTheNetworkHasNoAd() {
        ProgramStart.serveExperiment("2022_03_09_interstitial_on_start_v3_android", "B", mapOf("cooldown_period" to "600000", "cache_enabled" to "true"))
        ProgramStart.serveExperiment("2022_10_21_max_interstitials_on_start_v2_android", "A")
        val next = ProgramStart.launch()
        assertEquals(InterstitialSeparatedActivity::class.java.name, next.component?.className)

        // The activity is built from the routed intent, so it starts with the extras the launch
        // gave it.
        val activity = Robolectric.buildActivity(InterstitialSeparatedActivity::class.java, next).setup().get()
        val loader = activity.supportFragmentManager.findFragmentByTag("InterstitialLoaderFragment") as InterstitialLoaderFragment
        assertTrue(loader.mAdOnStartLoader is InterstitialAdmobLoader)
        // peekNextStartedActivity leaves the started intent in place, so nextStartedActivity can
        // still take it below.
        ProgramStart.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // A second launch intent is routed right after the first one, while the served experiment
        // is still active.
        val again = ProgramStart.route(activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!)
        assertEquals(MenuActivity::class.java.name, again.component?.className)
        ProgramStart.assertNoCrash()
    }
}

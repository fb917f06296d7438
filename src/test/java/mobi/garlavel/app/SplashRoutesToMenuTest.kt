/*
 * Serves variant B of the on-start interstitial experiment and launches the app. It checks that
 * the splash hands over to MenuActivity and that the menu holds NoOpBannerAdDisplay as its
 * on-start ad display. It also checks that a second launch through StartActivity routes to the
 * menu again.
 */
package mobi.garlavel.app

import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selverel.NoOpBannerAdDisplay

@RunWith(RobolectricTestRunner::class)
class SplashRoutesToMenuTest {

    @Test
    fun theSplashOpensTheMainScreenOnceStartupCompletesWhenTheOnStartAdIsServedUncached() {
        // The cooldown is passed as text because serveExperiment stores every param as a string.
        ProgramStart.serveExperiment("2022_03_09_interstitial_on_start_v3_android", "B", mapOf("cooldown_period" to "600000"))
        val next = ProgramStart.launch()
        assertEquals(MenuActivity::class.java.name, next.component?.className)

        val menu = ProgramStart.open(MenuActivity::class.java, next)
        assertTrue(menu.needShowAdOnStartManager is NoOpBannerAdDisplay)
        // Routes the launcher intent again while the app is already running.
        val again = ProgramStart.route(menu.packageManager.getLaunchIntentForPackage(menu.packageName)!!)
        assertEquals(MenuActivity::class.java.name, again.component?.className)
    }
}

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
    fun theSplashOpensTheMainScreenOnceStartupCompletes() {
        val next = ProgramStart.launch()
        assertEquals(MenuActivity::class.java.name, next.component?.className)

        val menu = ProgramStart.open(MenuActivity::class.java, next)
        assertTrue(menu.needShowAdOnStartManager is NoOpBannerAdDisplay)
    }
}

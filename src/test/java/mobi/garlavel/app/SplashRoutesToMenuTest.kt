package mobi.garlavel.app

import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashRoutesToMenuTest {

    @Test
    fun theSplashOpensTheMainScreenOnceStartupCompletes() {
        assertEquals(MenuActivity::class.java.name, ProgramStart.launch().component?.className)
    }
}

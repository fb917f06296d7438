package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompilationLinkTest {

    @Test
    fun aCompilationLinkOpensThatCompilationInExplore() {
        ProgramStart.serveFeature("explore_2_0_android")
        ProgramStart.serveExperiment("2021_10_28_explore_2_0_android", "B")
        ProgramStart.start()
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://compilations?id=content_squares"))).setup().get()
        ProgramStart.idle(300)
        val next = shadowOf(start).nextStartedActivity
        assertEquals("content_squares", next.getStringExtra("intent.payload"))
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        println(menu.supportFragmentManager.fragments)
        println(ProgramStart.visibleViews(menu).joinToString("\n"))
        ProgramStart.server.store().records("calls").forEach { println("CALL " + it) }
        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<ExploreTwoFragment>().single().isResumed)
        ProgramStart.assertNoCrash()
    }
}

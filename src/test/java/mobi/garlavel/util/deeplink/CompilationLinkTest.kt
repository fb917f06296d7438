/*
 * Serves the explore feature and experiment, follows a compilations deep link and checks that the
 * menu shows the explore grid with one item per stored content tagged squares and the
 * compilation's title from the explore settings. The feature and experiment are served before
 * start so the app sees them from the start.
 */
package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompilationLinkTest {

    @Test
    fun aCompilationLinkShowsThatCompilationsTitleAndPostsFromTheServer() {
        ProgramStart.serveFeature("explore_2_0_android")
        ProgramStart.serveExperiment("2021_10_28_explore_2_0_android", "B")
        ProgramStart.start()
        val next = ProgramStart.route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://compilations?id=content_squares")))
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)

        // The grid may sit in a child fragment manager, so fragments one level down are searched
        // as well; single fails on none or several.
        val grid = menu.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<ExploreTwoGridFragment>().single()
        assertTrue(grid.isResumed)
        val store = ProgramStart.server.store()
        val tagged = synchronized(store) { store.contents { "squares" in it.tags }.size }
        // More than one tagged post is needed so the count check below means more than a single
        // match.
        assertTrue(tagged > 1)
        assertEquals(tagged, grid.recyclerView!!.adapter!!.itemCount)
        val title = synchronized(store) {
            // The title is looked up across every tab's compilations; single fails if the id is
            // missing or repeated.
            store.settings("explore").getAsJsonArray("tabs").flatMap { it.asJsonObject.getAsJsonArray("compilations") }
                .map { it.asJsonObject }.single { it.get("id").asString == "content_squares" }.get("title").asString
        }
        // On failure the message lists every visible text.
        assertTrue(ProgramStart.visibleTexts(menu).toString(), title in ProgramStart.visibleTexts(menu))
        ProgramStart.assertNoCrash()
    }
}

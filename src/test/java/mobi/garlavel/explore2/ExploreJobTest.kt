/*
 * Serves the explore feature with search enabled, opens explore from the menu and checks its tabs.
 * The tile list must match the contents tagged "squares" in the store. A tapped tile opens a
 * gallery starting at that content, followed by the others in store order. After going back,
 * typing "squares" in search must find the same number of tiles, and a search tile opens a search
 * gallery ordered the same way.
 */
package mobi.garlavel.explore2

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
import mobi.garlavel.explore2.ui.fragment.search.gallery.NewExploreTwoSearchGalleryFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreJobTest {

    @Test
    fun exploreListsTheServersTabsAndCompilations() {
        // The feature config is served before launch; the search part below needs the search field
        // to appear.
        ProgramStart.serveFeature("explore_2_0_android", """{"search_enabled":true}""")
        val store = ProgramStart.server.store()
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "explore")
        ProgramStart.idle(1000)

        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<ExploreTwoFragment>().single().isResumed)
        val texts = ProgramStart.visibleTexts(menu)
        assertTrue(texts.toString(), texts.containsAll(listOf("Discover", "Best", "Squares")))
        // The store's order of the "squares" contents is the order the lists are checked against.
        val squares = synchronized(store) { store.contents { "squares" in it.tags }.map { it.id } }
        assertTrue(squares.size > 1)
        val tiles = menu.findViewById<RecyclerView>(R.id.exploreTwoContentTailsList)
        assertEquals(squares.size, tiles.adapter!!.itemCount)

        // A tile opens the compilation's gallery at the tapped content, followed by the compilation's other contents.
        tiles.getChildAt(1).performClick()
        var gallery: NewExploreTwoGalleryFragment? = null
        // Up to 600 rounds of idle(100). The gallery is looked up again each round, and
        // singleOrNull keeps it null while the fragment is absent, until its feed is non-empty.
        for (i in 0 until 600) if (gallery?.feedCache?.list.isNullOrEmpty()) {
            ProgramStart.idle(100)
            gallery = menu.supportFragmentManager.fragments.filterIsInstance<NewExploreTwoGalleryFragment>().singleOrNull()
        }
        assertTrue(gallery!!.isResumed)
        // Worked example: with squares [a, b, c], tapping tile 1 gives [b, a, c].
        assertEquals(listOf(squares[1]) + (squares - squares[1]), gallery.feedCache.list.map { it.id })
        assertTrue("Squares" in ProgramStart.visibleTexts(menu))

        menu.onBackPressed()
        ProgramStart.waitFor { menu.findViewById<EditText>(R.id.etExploreTwoSearch)?.isShown == true }
        val field = menu.findViewById<EditText>(R.id.etExploreTwoSearch)
        field.requestFocus()
        field.setText("squares")
        var found: RecyclerView? = null
        ProgramStart.waitFor {
            // The result list is looked up again inside the search pager each round, since it may
            // not exist yet.
            found = menu.findViewById<View>(R.id.exploreTwoSearchViewPager).findViewById(R.id.exploreTwoContentTailsList)
            found?.adapter?.itemCount == squares.size
        }
        assertEquals(squares.size, found!!.adapter!!.itemCount)

        // A search-result tile opens the search's gallery at the tapped content, followed by the other contents found.
        found!!.getChildAt(2).performClick()
        var searched: NewExploreTwoSearchGalleryFragment? = null
        ProgramStart.waitFor {
            searched = menu.supportFragmentManager.fragments.filterIsInstance<NewExploreTwoSearchGalleryFragment>().singleOrNull()
            !searched?.feedCache?.list.isNullOrEmpty()
        }
        assertTrue(searched!!.isResumed)
        // Worked example: with squares [a, b, c, d], tapping tile 2 gives [c, a, b, d].
        assertEquals(listOf(squares[2]) + (squares - squares[2]), searched!!.feedCache.list.map { it.id })
        ProgramStart.assertNoCrash()
    }
}

package mobi.garlavel.explore2

import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.explore2.ui.element.content.fragment.content.NewExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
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
        ProgramStart.serveFeature("explore_2_0_android")
        val store = ProgramStart.server.store()
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "explore")
        ProgramStart.idle(1000)

        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<ExploreTwoFragment>().single().isResumed)
        val texts = ProgramStart.visibleTexts(menu)
        assertTrue(texts.toString(), texts.containsAll(listOf("Discover", "Best", "Squares")))
        val squares = synchronized(store) { store.contents { "squares" in it.tags }.map { it.id } }
        assertTrue(squares.size > 1)
        val tiles = menu.findViewById<RecyclerView>(R.id.exploreTwoContentTailsList)
        assertEquals(squares.size, tiles.adapter!!.itemCount)

        // A tile opens the compilation's gallery at the tapped content, followed by the compilation's other contents.
        tiles.getChildAt(1).performClick()
        var gallery: NewExploreTwoGalleryFragment? = null
        for (i in 0 until 600) if (gallery?.feedCache?.list.isNullOrEmpty()) {
            ProgramStart.idle(100)
            gallery = menu.supportFragmentManager.fragments.filterIsInstance<NewExploreTwoGalleryFragment>().singleOrNull()
        }
        assertTrue(gallery!!.isResumed)
        assertEquals(listOf(squares[1]) + (squares - squares[1]), gallery.feedCache.list.map { it.id })
        assertTrue("Squares" in ProgramStart.visibleTexts(menu))
        ProgramStart.assertNoCrash()
    }
}

/*
 * Opens MenuActivity from the launch intent and checks that the featured fragment is resumed and
 * holds the gallery RecyclerView. The list size must match the server's featured count, and the
 * featured title must be visible. After the toolbar menu button is tapped, the same title is
 * expected in lowercase.
 */
package mobi.garlavel.main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.items.recycleview.NewRecycleViewGalleryAdapter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainFeedOpensTest {

    /**
     * Depth-first search through the view tree that returns the first RecyclerView with a
     * NewRecycleViewGalleryAdapter, or null when none exists.
     */
    private fun findFeed(view: View): RecyclerView? {
        if (view is RecyclerView && view.adapter is NewRecycleViewGalleryAdapter) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findFeed(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theMainScreenShowsTheFeaturedFeed() {
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)

        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().firstOrNull()
        assertNotNull(featured)
        assertTrue(featured!!.isResumed)
        assertNotNull(findFeed(featured.requireView()))
        val store = ProgramStart.server.store()
        val held = synchronized(store) { store.contents { it.featured }.size }
        // More than one item is needed so the count check below can't pass on a single default
        // row.
        assertTrue(held > 1)
        // The trailing space after the count stops a prefix match; for example, "items=2" would
        // otherwise match "items=20".
        assertTrue(ProgramStart.visibleViews(menu).any { it.contains("#recycler_view items=$held ") })
        val title = menu.getString(R.string.mainmenu_featured)
        assertTrue(ProgramStart.visibleTexts(menu).contains(title))
        menu.findViewById<View>(R.id.toolbarMainMenuButton).performClick()
        ProgramStart.idle(1000)
        // The opened menu is expected to list the featured entry under the lowercased title.
        assertTrue(ProgramStart.visibleTexts(menu).contains(title.lowercase()))
        ProgramStart.assertNoCrash()
    }
}

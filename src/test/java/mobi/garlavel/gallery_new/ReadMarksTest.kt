/*
 * Scrolls the featured feed from its first item to positions 1 and 2. It checks that the ids of
 * all three items shown reach the server's read marks. The store's last featured content is never
 * scrolled to and must stay unmarked.
 */
package mobi.garlavel.gallery_new

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.items.recycleview.NewRecycleViewGalleryAdapter
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadMarksTest {

    /**
     * Searches the view tree depth first and returns the first RecyclerView that uses the gallery
     * adapter, or null if none does.
     */
    private fun findFeed(view: View): RecyclerView? {
        if (view is RecyclerView && view.adapter is NewRecycleViewGalleryAdapter) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findFeed(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theItemsSwipedToInTheFeaturedFeedReachTheServerAsRead() {
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single()
        val feed = findFeed(featured.requireView())!!
        val store = ProgramStart.server.store()
        val held = synchronized(store) { store.contents { it.featured }.map { it.id } }
        // With more than three featured items, the last one lies beyond the three positions
        // visited.
        assertTrue(held.size > 3)
        val first = featured.currentFunny!!.id
        val shown = mutableListOf<String>()
        for (position in 1..2) {
            feed.smoothScrollToPosition(position)
            ProgramStart.idle(1500)
            shown += featured.currentFunny!!.id
        }
        // Each scroll must have moved to a new item.
        assertEquals(2, shown.distinct().size)
        assertFalse(first in shown)
        // Read marks from all users are flattened into one set, since only the content ids matter
        // here.
        ProgramStart.waitFor { synchronized(store) { store.reads.values.flatten().toSet() }.containsAll(shown + first) }
        val marked = synchronized(store) { store.reads.values.flatten().toSet() }
        assertTrue(marked.containsAll(shown + first))
        assertFalse(held.last() in marked)
        ProgramStart.assertNoCrash()
    }
}

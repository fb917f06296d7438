/*
 * Checks that opening a tag search for "squares" from the main menu shows a tag feed whose cached
 * items are exactly the fake server's contents with that tag, in the server's order. The expected
 * ids are read from the server store under its lock. They are then compared with the feed cache
 * and with the item count that the recycler view reports.
 */
package mobi.garlavel.gallery.tag

import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.explore.tag.NewTagGalleryFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagFeedTest {

    @Test
    fun aTagsFeedListsTheServersContentsWithThatTag() {
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        val store = ProgramStart.server.store()
        val tagged = synchronized(store) { store.contents { "squares" in it.tags }.map { it.id } }
        // More than one tagged item keeps the order comparison meaningful.
        assertTrue(tagged.size > 1)

        menu.rootNavigationController.openTagSearch(TagParams.builder().setTag("squares").setRefer(5).build())
        ProgramStart.idle(2000)

        val feed = menu.supportFragmentManager.fragments.filterIsInstance<NewTagGalleryFragment>().single()
        assertTrue(feed.isResumed)
        assertEquals(tagged, feed.feedCache.list.map { it.id })
        // The trailing space after the count keeps, say, "items=2" from matching a view that
        // reports "items=20".
        assertTrue(ProgramStart.visibleViews(menu).any { it.contains("#recycler_view items=${tagged.size} ") })
        ProgramStart.assertNoCrash()
    }
}

/*
 * Signs in, then opens the menu's "collective" entry. It checks that the resumed collective
 * gallery caches every content in the server's store, in store order, and that the recycler view
 * reports the same count.
 */
package mobi.garlavel.gallery_new

import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectiveFeedTest {

    @Test
    fun theCollectiveMenuEntryListsTheServersCollectiveContents() {
        // launch() runs before the sign-in; its returned intent is used only later, to open the
        // menu.
        val next = ProgramStart.launch()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        // The always-true filter takes every content the store holds.
        val held = synchronized(store) { store.contents { true }.map { it.id } }
        assertTrue(held.size > 1)
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)

        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "collective")
        ProgramStart.idle(2000)

        val collective = menu.supportFragmentManager.fragments.filterIsInstance<NewCollectiveFragment>().single()
        assertTrue(collective.isResumed)
        assertEquals(held, collective.feedCache.list.map { it.id })
        assertTrue(ProgramStart.visibleViews(menu).any { it.contains("#recycler_view items=${held.size} ") })
        ProgramStart.assertNoCrash()
    }
}

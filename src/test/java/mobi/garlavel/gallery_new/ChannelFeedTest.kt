/*
 * Serves the channels menu experiment as variant B, opens the menu dialog and clicks the "Squares"
 * channel row. It checks that a channel gallery with id "content_squares" is resumed and that its
 * cached feed equals, in order, the server's contents tagged "squares". The channel title must
 * also be visible.
 */
package mobi.garlavel.gallery_new

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelFeedTest {

    @Test
    fun theMenuListsTheServersChannelsAndAChosenChannelShowsItsCompilation() {
        ProgramStart.serveExperiment("2024_05_16_new_menu_with_channels_android", "B")
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        ProgramStart.openMenu(menu)

        // The dialog is looked up by its fragment tag; the cast fails if that fragment is not a
        // DialogFragment.
        val dialog = (menu.supportFragmentManager.findFragmentByTag("MenuDialogFragment") as DialogFragment).dialog!!
        val list = dialog.findViewById<RecyclerView>(R.id.rvMenu)
        // Scrolls to the last row so that the rows near the end of the menu are laid out as
        // children.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        ProgramStart.idle(300)
        // Keeps only rows that are shown and have a height, keyed by their title text; a row
        // without a title view gets a null key.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.height > 0 }
            .associateBy { it.findViewById<TextView>(R.id.title)?.text?.toString() }
        // The key set is the failure message, listing the titles that were found instead.
        assertTrue(rows.keys.toString(), rows.keys.containsAll(listOf("Squares", "Best of the feed")))
        rows.getValue("Squares").performClick()
        ProgramStart.idle(2000)

        val channel = menu.supportFragmentManager.fragments.filterIsInstance<NewZenmeLinGalleryFragment>().single()
        assertTrue(channel.isResumed)
        assertEquals("content_squares", channel.zenmeLin!!.id)
        val store = ProgramStart.server.store()
        val squares = synchronized(store) { store.contents { "squares" in it.tags }.map { it.id } }
        assertTrue(squares.size > 1)
        assertEquals(squares, channel.feedCache.list.map { it.id })
        assertTrue(ProgramStart.visibleViews(menu).any { it.contains("#recycler_view items=${squares.size} ") })
        assertTrue("Squares" in ProgramStart.visibleTexts(menu))
        ProgramStart.assertNoCrash()
    }
}

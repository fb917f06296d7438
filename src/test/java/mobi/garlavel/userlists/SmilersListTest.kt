/*
 * Signs in, opens the menu, takes content c1 from the featured feed and checks that the smilers
 * list and the republishers list, opened through the root navigation controller, show the nicks
 * the server's store holds for c1. nicks reads the nick text of each laid-out row of a fragment's
 * list.
 */
package mobi.garlavel.userlists

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmilersListTest {

    /**
     * Only laid-out children are read, so rows scrolled out of view are not included; rows without
     * a nickView are skipped by mapNotNull.
     */
    private fun nicks(fragment: Fragment): List<String> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.contentView)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.nickView)?.text?.toString() }
    }

    @Test
    fun theSmilersAndRepublishersOfAContentAreListed() {
        val store = ProgramStart.server.store()
        val next = ProgramStart.launch()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        val content = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single().feedCache.list.first { it.id == "c1" }
        val smilers = synchronized(store) {
            // The republishers are added under the lock before the share list is opened; u3 and u4
            // are expected to show as plum_owl and ruby_fox, in that order.
            store.contents["c1"]!!.republishers.addAll(listOf("u3", "u4"))
            // Smile ids with no user in the store are dropped, so the expected nicks keep the
            // order of c1's smiles.
            store.contents["c1"]!!.smiles.mapNotNull { store.users[it]?.nick }
        }
        // More than one smiler is needed so that the order of the list is checked too.
        assertTrue(smilers.size > 1)

        menu.rootNavigationController.openContentComments(content)
        ProgramStart.idle(2000)
        val smiled = menu.supportFragmentManager.fragments.filterIsInstance<NewSmilersUserListFragment>().single()
        // The smilers list must show the same nicks in the same order as the store.
        assertEquals(smilers, nicks(smiled))

        menu.rootNavigationController.openContentShare(content)
        ProgramStart.idle(2000)
        val republished = menu.supportFragmentManager.fragments.filterIsInstance<NewRepublishersUserListFragment>().single()
        assertEquals(listOf("plum_owl", "ruby_fox"), nicks(republished))
        ProgramStart.assertNoCrash()
    }
}

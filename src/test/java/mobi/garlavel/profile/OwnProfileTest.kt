/*
 * Signs in, opens the user's own profile from the launch intent, and checks the nick and the post
 * count against the store. The local shownItems helper switches tabs by title and returns the item
 * count of the list currently on screen. That count is then compared with the guest and smile
 * counts taken from the store.
 */
package mobi.garlavel.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OwnProfileTest {

    @Test
    fun theOwnProfileFromTheMenuShowsTheUsersNickTheirPostsGuestsAndSmilesFromTheServer() {
        val next = ProgramStart.launch()
        val otter = ProgramStart.signIn("otter@example.com", "otter-pass")
        val store = ProgramStart.server.store()
        val menu = ProgramStart.openOwnProfile(next)

        val profile = menu.supportFragmentManager.fragments.filterIsInstance<OwnProfileFragment>().single()
        assertTrue(profile.isResumed)
        assertTrue(ProgramStart.visibleTexts(menu).toString(), otter.nick in ProgramStart.visibleTexts(menu))
        val posts = synchronized(store) { store.contents { it.authorId == otter.id }.size }
        assertTrue(posts > 1)
        assertEquals(posts, menu.findViewById<RecyclerView>(R.id.contentView).adapter!!.itemCount)

        // Clicks the tab whose label matches any of the given string resources, redraws, and waits
        // for the visible list to reach the expected count. It returns the count read afterwards,
        // or null if no single list qualifies.
        fun shownItems(tabTitles: List<Int>, expected: Int): Int? {
            val tabs = profile.requireView().findViewById<ViewGroup>(R.id.profileTabs)
            (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tabText) }.first { it.text.toString() in tabTitles.map(menu::getString) }.let { it.parent as View }.performClick()
            ProgramStart.drawFrames(menu)
            // Several child lists can be resumed at once, so the one kept must be shown and have
            // its left edge inside the window width. For example, a list at x = 0 in a window 1080
            // wide qualifies, while one paged off to x = 1080 does not.
            fun shown() = profile.childFragmentManager.fragments.filter { it.isResumed }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.contentView) }.singleOrNull { it.isShown && IntArray(2).also(it::getLocationOnScreen)[0] in 0 until menu.window.decorView.width }?.adapter?.itemCount
            ProgramStart.waitFor { shown() == expected }
            return shown()
        }
        val guests = synchronized(store) { store.users[otter.id]!!.guests.size }
        val smiled = synchronized(store) { store.contents { otter.id in it.smiles }.size }
        assertTrue(guests > 1 && smiled > 0)
        assertEquals(guests, shownItems(listOf(R.string.profile_guest_tab_title), guests))
        // Either the smiles label or the likes label is accepted for this tab.
        assertEquals(smiled, shownItems(listOf(R.string.profile_settings_notifications_smiles, R.string.profile_settings_notifications_likes), smiled))
        ProgramStart.assertNoCrash()
    }
}

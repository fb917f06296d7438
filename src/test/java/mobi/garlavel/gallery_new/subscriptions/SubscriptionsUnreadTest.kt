/*
 * Computes from the fake server how many contents the signed-in user has not read, counting those
 * written or republished by authors the user follows. It then opens the subscriptions feed from
 * the menu. The unread counter text and the progress bar's maximum must both equal that count.
 */
package mobi.garlavel.gallery_new.subscriptions

import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionsUnreadTest {

    @Test
    fun theSubscriptionsFeedShowsHowManyOfItsPostsAreUnread() {
        val next = ProgramStart.launch()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        val unread = synchronized(store) {
            val followed = store.subscriptionsOf(user.id)
            // Worked example: with three followed posts, one of them already read, unread is 2.
            store.contents { it.authorId in followed || it.republishers.any(followed::contains) }.count { it.id !in store.readsOf(user.id) }
        }
        // More than one unread post keeps the counter from matching by chance at zero or one.
        assertTrue(unread > 1)
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)

        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "subscriptions")
        ProgramStart.idle(2000)

        val feed = menu.supportFragmentManager.fragments.filterIsInstance<NewSubscriptionsFragment>().single().requireView()
        val counter = feed.findViewById<TextView>(R.id.unreadContentCounter)
        assertTrue(counter.isShown)
        assertEquals(unread.toString(), counter.text.toString())
        // single() requires exactly one progress bar among the coordinator's direct children.
        val progress = feed.findViewById<CoordinatorLayout>(R.id.contentCoordinator).children.filterIsInstance<ProgressBar>().single()
        assertTrue(progress.isShown)
        assertEquals(unread, progress.max)
        ProgramStart.assertNoCrash()
    }
}

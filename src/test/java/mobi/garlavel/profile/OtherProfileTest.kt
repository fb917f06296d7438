/*
 * Signs a user in, opens the feed from the launch intent and follows the first shown author into
 * their profile, comparing the profile with the store. Post and follower counts are read from the
 * store under its lock and compared with adapter item counts and the follower label. The test then
 * subscribes, opens the followers list, goes back, reopens the list and opens another follower's
 * profile. Each step waits until both the store and the views reflect the change.
 */
package mobi.garlavel.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtherProfileTest {

    @Test
    fun anAuthorsProfileShowsTheirPostsAndFollowingRaisesTheirFollowersOnTheServer() {
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        val feed = ProgramStart.open(MenuActivity::class.java, next, 3000)
        val author = feed.findViewById<TextView>(R.id.authorNick)
        // findViewById returns the first authorNick in the feed, so the profile under test belongs
        // to whichever author is shown first. Looking that nick up in the store gives the expected
        // data.
        val owl = synchronized(store) { store.userByNick(author.text.toString()) }
        author.performClick()
        // Clicking the author starts a new MenuActivity, so it is opened from the feed's next
        // started intent.
        val menu = ProgramStart.open(MenuActivity::class.java, shadowOf(feed).nextStartedActivity, 3000)

        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<OtherProfileFragment>().single().isResumed)
        val texts = ProgramStart.visibleTexts(menu)
        assertTrue(texts.toString(), texts.containsAll(listOf(owl.nick, owl.about)))
        val posts = synchronized(store) { store.contents { it.authorId == owl.id }.size }
        // The fixture must give this author more than one post.
        assertTrue(posts > 1)
        assertEquals(posts, menu.findViewById<RecyclerView>(R.id.contentView).adapter!!.itemCount)
        val followers = synchronized(store) { store.subscribersOf(owl.id).size }
        assertEquals("$followers", menu.findViewById<TextView>(R.id.profileSubscribers).text.toString())

        menu.findViewById<View>(R.id.profileStickySubscribeButton).performClick()
        // Following is complete once the store lists the signed-in user among the author's
        // subscribers and the label shows one more, for example 4 becoming 5.
        ProgramStart.waitFor { synchronized(store) { sunny.id in store.subscribersOf(owl.id) } && menu.findViewById<TextView>(R.id.profileSubscribers).text.toString() == "${followers + 1}" }
        assertTrue(synchronized(store) { sunny.id in store.subscribersOf(owl.id) })
        assertEquals("${followers + 1}", menu.findViewById<TextView>(R.id.profileSubscribers).text.toString())
        // After following, the sticky buttons are hidden, and exactly one of the two subscribe
        // buttons is visible, reading Following.
        assertEquals(View.GONE, menu.findViewById<View>(R.id.profileStickyButtonsContainer).visibility)
        assertEquals(listOf("Following"), listOf(R.id.profileSubscribeButton, R.id.profileMiniSubscribeButton).map { menu.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })

        menu.findViewById<View>(R.id.profileSubscribers).performClick()
        // The followers screen is recognised as the last fragment that is not a profile and whose
        // list holds followers + 1 items, which includes the new follower.
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.last().let { it !is OtherProfileFragment && it.view?.findViewById<RecyclerView>(R.id.contentView)?.adapter?.itemCount == followers + 1 } }
        val list = menu.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.contentView)
        assertEquals(followers + 1, list.adapter!!.itemCount)
        menu.onBackPressed()
        // Going back must return to a single resumed profile whose list again holds the post
        // count.
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.any { it is OtherProfileFragment && it.isResumed } && menu.findViewById<RecyclerView>(R.id.contentView)?.adapter?.itemCount == posts }
        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<OtherProfileFragment>().single().isResumed)
        assertEquals(posts, menu.findViewById<RecyclerView>(R.id.contentView).adapter!!.itemCount)

        menu.findViewById<View>(R.id.profileSubscribers).performClick()
        // When the list is reopened, the test waits for laid-out child rows rather than adapter
        // items, because the rows are read directly below.
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.last().let { it !is OtherProfileFragment && (it.view?.findViewById<RecyclerView>(R.id.contentView)?.childCount ?: 0) == followers + 1 } }
        val rows = menu.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.contentView)
        // Picks the first row whose nick is not the signed-in user, so the profile opened next
        // belongs to another follower. first throws if every row shows that user.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.nickView).text.toString() != sunny.nick }
        val follower = synchronized(store) { store.userByNick(row.findViewById<TextView>(R.id.nickView).text.toString()) }
        row.performClick()
        // Clicking a row makes the last fragment a resumed OtherProfileFragment that shows that
        // follower's about text.
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.last().let { it is OtherProfileFragment && it.isResumed && ProgramStart.visibleTexts(it.requireView()).contains(follower.about) } }
        val profile = menu.supportFragmentManager.fragments.last()
        assertTrue(profile is OtherProfileFragment && profile.isResumed)
        val shown = ProgramStart.visibleTexts(profile.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf(follower.nick, follower.about)))
        ProgramStart.assertNoCrash()
    }
}

/*
 * Routes profile links and checks that a web profile link carries the nick as payload and that a
 * profile deep link opens the other-profile screen with that user's nick, the text "Swims in
 * colours" and one grid item per stored post by that user. route asserts every link lands on
 * MenuActivity.
 */
package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.OtherProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileLinkTest {

    /**
     * Fails at once if the link is routed to any screen other than MenuActivity.
     */
    private fun route(link: String): Intent {
        val next = ProgramStart.route(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(MenuActivity::class.java.name, next.component?.className)
        return next
    }

    @Test
    fun aProfileLinkOpensThatUsersProfile() {
        ProgramStart.start()
        // The configured base URL has its dots escaped as in a pattern; replacing each
        // backslash-dot with a dot gives the plain host, e.g. example\.com becomes example.com.
        val host = ConfigProvider.getCurrentConfig().patternBaseUrls.first().replace("\\.", ".")
        // This web link is only routed, not opened; its payload must be the nick taken from the
        // path.
        assertEquals("plum_owl", route("https://$host/user/plum_owl").getStringExtra("intent.payload"))

        val menu = ProgramStart.open(MenuActivity::class.java, route("garlavel://profile?name=teal_otter"), 3000)
        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<OtherProfileFragment>().single().isResumed)
        val texts = ProgramStart.visibleTexts(menu)
        assertTrue(texts.toString(), texts.containsAll(listOf("teal_otter", "Swims in colours")))
        val store = ProgramStart.server.store()
        // The expected count is every stored content whose author is teal_otter, read under the
        // lock.
        val posts = synchronized(store) { store.contents { it.authorId == store.userByNick("teal_otter").id }.size }
        assertEquals(posts, menu.findViewById<RecyclerView>(R.id.contentView).adapter!!.itemCount)
        ProgramStart.assertNoCrash()
    }
}

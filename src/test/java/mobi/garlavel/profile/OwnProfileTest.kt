package mobi.garlavel.profile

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
    fun theOwnProfileFromTheMenuShowsTheUsersNickAndTheirPostsFromTheServer() {
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        val menu = ProgramStart.openOwnProfile(next)

        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<OwnProfileFragment>().single().isResumed)
        assertTrue(ProgramStart.visibleTexts(menu).toString(), sunny.nick in ProgramStart.visibleTexts(menu))
        val posts = synchronized(store) { store.contents { it.authorId == sunny.id }.size }
        assertTrue(posts > 1)
        assertEquals(posts, menu.findViewById<RecyclerView>(R.id.contentView).adapter!!.itemCount)
        ProgramStart.assertNoCrash()
    }
}

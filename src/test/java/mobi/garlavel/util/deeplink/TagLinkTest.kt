/*
 * Follows a tag deep link and checks that the menu shows the tag grid, resumed, with one item per
 * stored content tagged squares.
 */
package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery.tag.TagGridFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagLinkTest {

    @Test
    fun aTagLinkShowsTheServersPostsWithThatTag() {
        ProgramStart.start()
        val next = ProgramStart.route(Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://tag?name=squares")))
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)

        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<TagGridFragment>().single().isResumed)
        val store = ProgramStart.server.store()
        // Counted under the lock; more than one is needed so the comparison below means more than
        // a single match.
        val tagged = synchronized(store) { store.contents { "squares" in it.tags }.size }
        assertTrue(tagged > 1)
        // The adapter's count is compared, not the laid-out rows, so items out of view still
        // count.
        assertEquals(tagged, menu.findViewById<RecyclerView>(R.id.contentView).adapter!!.itemCount)
        ProgramStart.assertNoCrash()
    }
}

/*
 * Follows a content link and a comment link in turn and checks each opens the mono gallery on that
 * content alone; the first must show the author's nick and the second must show the comment's text
 * in the comments list. follow routes a link, asserts it lands on MenuActivity and opens it.
 */
package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentLinkTest {

    /**
     * Fails at once if the link is routed to any screen other than MenuActivity.
     */
    private fun follow(link: String): MenuActivity {
        val next = ProgramStart.route(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(MenuActivity::class.java.name, next.component?.className)
        return ProgramStart.open(MenuActivity::class.java, next, 3000)
    }

    @Test
    fun contentAndCommentLinksOpenThatContentAndComment() {
        ProgramStart.start()
        val store = ProgramStart.server.store()

        val menu = follow("garlavel://content?cid=c3")
        val mono = menu.supportFragmentManager.fragments.filterIsInstance<NewMonoGalleryFragment>().single()
        assertTrue(mono.isResumed)
        // The feed must hold c3 and nothing else.
        assertEquals(listOf("c3"), mono.feedCache.list.map { it.id })
        // The expected author is looked up by the content's authorId; !! fails the test if either
        // record is missing.
        val author = synchronized(store) { store.users[store.contents["c3"]!!.authorId]!!.nick }
        assertTrue(author in ProgramStart.visibleTexts(menu))

        val comment = synchronized(store) { store.comments["k2"]!! }
        // The comment link is built from the stored comment's cid and id, so it points at content
        // k2 belongs to.
        val second = follow("garlavel://comment?cid=${comment.cid}&id=${comment.id}")
        // Frames are drawn so the comments list has laid out its rows before they are read.
        ProgramStart.drawFrames(second)
        val thread = second.supportFragmentManager.fragments.filterIsInstance<NewMonoGalleryFragment>().single()
        assertEquals(listOf(comment.cid), thread.feedCache.list.map { it.id })
        val list = thread.childFragmentManager.fragments.filterIsInstance<NewCommentsFragment>().single().requireView().findViewById<RecyclerView>(R.id.commentsRecyclerView)
        assertTrue(list.isShown)
        // Only laid-out rows are searched; rows without a commentText view are skipped by the safe
        // call.
        assertTrue((0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.commentText)?.text == comment.text })
        ProgramStart.assertNoCrash()
    }
}

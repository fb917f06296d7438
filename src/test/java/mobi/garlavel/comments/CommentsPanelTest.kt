/*
 * Exercises the comments panel against the fake server's store in three parts. It lists and adds a
 * top-level comment and a reply on c1, pages through 53 seeded comments on c3, and checks who is
 * offered Delete in a comment's sheet. The helpers read the attached rows' commentText, find one
 * row by its text, and imitate a finger tap and keyboard input, so focus and input handling run as
 * they do on a device. Expected values come from store.comments filtered by content id, depth or
 * parent, always read under the store's lock.
 */
package mobi.garlavel.comments

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommentsPanelTest {

    /**
     * Rows with no commentText view are dropped by mapNotNull. Only attached children are read, in
     * on-screen order, so rows scrolled away are not included.
     */
    private fun texts(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.commentText)?.text?.toString() }

    /**
     * first() throws NoSuchElementException if no attached row has that text, so the row must be
     * scrolled into view first.
     */
    private fun row(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.commentText)?.text?.toString() == text }

    // A finger's tap: down and up at the view's middle.
    private fun tap(view: View) {
        // Down and up share one timestamp, so the pair reads as an immediate tap and not a long
        // press.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Coordinates are the view's center in its own space, with no meta keys.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0))
        ProgramStart.idle(300)
    }

    // Typed as a keyboard types, through the field's input connection.
    private fun type(field: EditText, text: String) {
        // A fresh EditorInfo gives the same connection a keyboard would get; !! fails if the field
        // offers none.
        val input = field.onCreateInputConnection(EditorInfo())!!
        input.beginBatchEdit()
        // newCursorPosition 1 puts the cursor after the committed text.
        input.commitText(text, 1)
        input.endBatchEdit()
        ProgramStart.idle(300)
    }

    @Test
    fun theCommentsPanelListsTheContentsCommentsAndAddsAWrittenOne() {
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        // Texts of the top-level comments on c1 in store order; more than one is required so the
        // order on screen is really tested.
        val held = synchronized(store) { store.comments { it.cid == "c1" && it.depth == 0 }.map { it.text } }
        assertTrue(held.size > 1)
        val (menu, comments) = ProgramStart.openComments("c1")
        val list = comments.requireView().findViewById<RecyclerView>(R.id.commentsRecyclerView)
        assertTrue(list.isShown)
        assertEquals(held, texts(list))

        val field = comments.requireView().findViewById<EditText>(R.id.addCommentEditView)
        val send = comments.requireView().findViewById<View>(R.id.commentSendButton)
        // Focus comes from a touch, not requestFocus, so the field's own touch handling must give
        // it focus.
        tap(field)
        assertTrue(field.isFocused && field.isEnabled)
        type(field, "Red like a fire truck")
        assertTrue(send.isShown)
        send.performClick()
        ProgramStart.waitFor { texts(list).contains("Red like a fire truck") }
        synchronized(store) {
            val added = store.comments { it.cid == "c1" && it.depth == 0 }
            // Exactly one new top-level comment, stored last, written by the signed-in user.
            assertEquals(held.size + 1, added.size)
            assertEquals(sunny.id, added.last().authorId)
            assertEquals("Red like a fire truck", added.last().text)
        }
        assertTrue(texts(list).contains("Red like a fire truck"))

        // A reply: the first comment's row, Reply in its sheet, then typed and sent.
        val first = synchronized(store) { store.comments { it.cid == "c1" && it.depth == 0 }.first() }
        row(list, first.text).performClick()
        ProgramStart.idle(500)
        val sheet = comments.childFragmentManager.fragments.filterIsInstance<NewCommentsBottomSheetDialog>().single()
        sheet.requireView().findViewById<View>(R.id.comments_bottom_sheet_reply).performClick()
        ProgramStart.idle(500)
        assertTrue(field.isFocused && field.isEnabled)
        type(field, "Brighter than that")
        assertTrue(send.isShown)
        send.performClick()
        // Filtering on parentId keeps only direct replies to that comment.
        fun replies() = synchronized(store) { store.comments { it.parentId == first.id }.map { it.authorId to it.text } }
        ProgramStart.waitFor { replies().isNotEmpty() }
        assertEquals(listOf(sunny.id to "Brighter than that"), replies())
        // The count moving off held.size + 1 shows the reply reached the adapter; the list is then
        // scrolled one screen so its row is attached.
        ProgramStart.waitFor { list.adapter!!.itemCount != held.size + 1 }
        list.scrollBy(0, list.height)
        ProgramStart.idle(300)
        assertTrue(texts(list).contains("Brighter than that"))

        // Another content with more than a page (50) of comments, the first with two replies: its replies
        // opened, the list scrolled down loads the next page, shown in order after the last comment.
        val written = (1..53).map { "Comment $it" }
        synchronized(store) {
            // Dates rise by one second per index, so t0 ("Comment 1") is the oldest. The replies
            // r1 and r2 hang under t0 at depth 1.
            written.forEachIndexed { i, text -> store.comments["t$i"] = server.Store.Comment().apply { id = "t$i"; cid = "c3"; authorId = "u2"; this.text = text; date = 1700400000L + i } }
            for (i in 1..2) store.comments["r$i"] = server.Store.Comment().apply { id = "r$i"; cid = "c3"; authorId = "u4"; text = "Reply $i"; parentId = "t0"; rootId = "t0"; depth = 1; date = 1700500000L + i }
        }
        val others = ProgramStart.openComments("c3").second
        val many = others.requireView().findViewById<RecyclerView>(R.id.commentsRecyclerView)
        ProgramStart.waitFor { texts(many).firstOrNull() == "Comment 1" }
        // Opening the first row's replies puts "Reply 1" right after "Comment 1".
        many.getChildAt(0).findViewById<View>(R.id.repliesContainer).performClick()
        ProgramStart.waitFor { texts(many).take(2) == listOf("Comment 1", "Reply 1") }
        assertEquals(listOf("Comment 1", "Reply 1"), texts(many).take(2))
        // A flick to the bottom: the next page is asked for there.
        many.scrollBy(0, 100 * many.height)
        // 55 items = 53 comments + 2 replies: the second page has arrived and the opened replies
        // stayed.
        ProgramStart.waitFor { many.adapter!!.itemCount == written.size + 2 }
        // Scrolls one screen at a time until the list cannot move further down.
        ProgramStart.waitFor { many.scrollBy(0, many.height); !many.canScrollVertically(1) }
        ProgramStart.idle(300)
        val shown = texts(many)
        assertTrue(shown.isNotEmpty())
        // The bottom rows must be the last written comments in order; if 6 rows fit, they are
        // "Comment 48" to "Comment 53".
        assertEquals(written.takeLast(shown.size), shown)

        // Delete in a comment's sheet: not offered on another user's comment under another user's content, offered to the content's owner and done.
        row(many, shown.last()).performClick()
        ProgramStart.idle(500)
        val othersSheet = others.childFragmentManager.fragments.filterIsInstance<NewCommentsBottomSheetDialog>().single()
        // The sheet for that last comment on c3 must not show Delete.
        assertFalse("Delete is offered on teal_otter's comment under plum_owl's content to sunny_pixel",
            othersSheet.requireView().findViewById<View>(R.id.comments_bottom_sheet_delete).isShown)
        // The sheet is closed before c1's panel is opened.
        othersSheet.requireDialog().onBackPressed()
        ProgramStart.idle(500)
        // c1 belongs to the signed-in user, so Delete is expected on another author's comment
        // there.
        val own = ProgramStart.openComments("c1").second
        row(own.requireView().findViewById(R.id.commentsRecyclerView), "Reminds me of a tomato").performClick()
        ProgramStart.idle(500)
        val ownSheet = own.childFragmentManager.fragments.filterIsInstance<NewCommentsBottomSheetDialog>().single()
        val delete = ownSheet.requireView().findViewById<View>(R.id.comments_bottom_sheet_delete)
        assertTrue("Delete is not offered on plum_owl's comment under sunny_pixel's own content", delete.isShown)
        delete.performClick()
        ProgramStart.idle(500)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirmation dialog's positive button is tapped; the row's comment is stored as k2,
        // which must end up marked deleted.
        ProgramStart.waitFor { synchronized(store) { store.comments["k2"]!!.state == "deleted" } }
        assertEquals("deleted", synchronized(store) { store.comments["k2"]!!.state })
        ProgramStart.assertNoCrash()
    }
}

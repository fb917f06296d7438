package mobi.garlavel.comments

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
class CommentsPanelTest {

    private fun texts(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.commentText)?.text?.toString() }

    @Test
    fun theCommentsPanelListsTheContentsCommentsAndAddsAWrittenOne() {
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val store = ProgramStart.server.store()
        val held = synchronized(store) { store.comments { it.cid == "c1" && it.depth == 0 }.map { it.text } }
        assertTrue(held.size > 1)
        val (menu, comments) = ProgramStart.openComments("c1")
        val list = comments.requireView().findViewById<RecyclerView>(R.id.commentsRecyclerView)
        assertTrue(list.isShown)
        assertEquals(held, texts(list))

        // Typed as a keyboard types, through the field's input connection.
        val input = comments.requireView().findViewById<EditText>(R.id.addCommentEditView).onCreateInputConnection(EditorInfo())!!
        input.beginBatchEdit()
        input.commitText("Red like a fire truck", 1)
        input.endBatchEdit()
        ProgramStart.idle(300)
        comments.requireView().findViewById<View>(R.id.commentSendButton).performClick()
        ProgramStart.waitFor { texts(list).contains("Red like a fire truck") }
        synchronized(store) {
            val added = store.comments { it.cid == "c1" && it.depth == 0 }
            assertEquals(held.size + 1, added.size)
            assertEquals(sunny.id, added.last().authorId)
            assertEquals("Red like a fire truck", added.last().text)
        }
        assertTrue(texts(list).contains("Red like a fire truck"))
        ProgramStart.assertNoCrash()
    }
}

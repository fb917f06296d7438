package mobi.garlavel.messenger2

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Chats
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class ChatsJobTest {

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun aSignedInUserStartsAChatWithAnotherUserAndGetsTheirAnswer() {
        val store = ProgramStart.server.store()
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.open(MenuActivity::class.java, next.putExtra("intent.start_fragment", MenuItem.CHATS as Serializable), 3000)
        val chatList = menu.supportFragmentManager.fragments.filterIsInstance<NewChatListFragment>().single()
        assertTrue(chatList.isResumed)

        menu.findViewById<View>(R.id.ivMenuCreateChat).performClick()
        ProgramStart.waitFor { menu.findViewById<RecyclerView>(R.id.rvCreateChatUsers)?.let { list -> rows(list).any { it.findViewById<TextView>(R.id.tvNick)?.text == "teal_otter" } } == true }
        val otter = synchronized(store) { store.userByNick("teal_otter") }
        rows(menu.findViewById(R.id.rvCreateChatUsers)).first { it.findViewById<TextView>(R.id.tvNick)?.text == otter.nick }.performClick()
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.filterIsInstance<ChatScreenFragment>().singleOrNull()?.isResumed == true }
        val chatName = Chats.directName(sunny.id, otter.id)
        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<ChatScreenFragment>().single().isResumed)
        menu.findViewById<EditText>(R.id.etMessage).setText("hello otter")
        menu.findViewById<View>(R.id.btnSendMessage).performClick()
        ProgramStart.waitFor { synchronized(store) { runCatching { store.chats.chat(chatName).messages.isNotEmpty() }.getOrDefault(false) } && "hello otter" in ProgramStart.visibleTexts(menu) }
        synchronized(store) { assertEquals(listOf("hello otter"), store.chats.chat(chatName).messages.map { it.text }) }
        assertTrue("hello otter" in ProgramStart.visibleTexts(menu))

        menu.onBackPressed()
        ProgramStart.idle(2000)
        assertTrue(chatList.isResumed)
        synchronized(store) { store.chats.post(otter.id, chatName, Chats.TEXT, "hi sunny", null) }
        ProgramStart.waitFor { rows(menu.findViewById(R.id.rvChats)).any { text(it, R.id.tvLastMessage) == "${otter.nick}: hi sunny" } }
        val row = rows(menu.findViewById(R.id.rvChats)).single { text(it, R.id.tvChatName) == otter.nick }
        assertEquals("${otter.nick}: hi sunny", text(row, R.id.tvLastMessage))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.vUnreadIndicator).visibility)
        ProgramStart.assertNoCrash()
    }
}

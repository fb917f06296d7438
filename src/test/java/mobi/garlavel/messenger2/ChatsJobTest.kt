package mobi.garlavel.messenger2

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import com.google.gson.JsonObject
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Chats

@RunWith(RobolectricTestRunner::class)
class ChatsJobTest {

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun aSignedInUserStartsAChatWithAnotherUserAndGetsTheirAnswer() {
        val store = ProgramStart.server.store()
        synchronized(store) {
            store.settings("app_settings").getAsJsonArray("experiments").add(JsonObject().apply {
                addProperty("id", "2024_04_02_android_new_chats")
                addProperty("enabled", true)
                add("variant", JsonObject().apply { addProperty("id", "B") })
            })
        }
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        menu.findViewById<View>(R.id.toolbarMainMenuButton).performClick()
        ProgramStart.idle(1000)
        rows(menu.findViewById(R.id.mainMenuList)).first { text(it, R.id.title).equals("chats", true) }
            .findViewById<View>(R.id.itemContainer).performClick()
        ProgramStart.idle(3000)
        val chatList = menu.supportFragmentManager.fragments.filterIsInstance<NewChatListFragment>().single()
        assertTrue(chatList.isResumed)

        menu.findViewById<View>(R.id.ivMenuCreateChat).performClick()
        ProgramStart.idle(2000)
        val otter = synchronized(store) { store.userByNick("teal_otter") }
        rows(menu.findViewById(R.id.rvCreateChatUsers)).first { it.findViewById<TextView>(R.id.tvNick)?.text == otter.nick }.performClick()
        ProgramStart.idle(3000)
        val chatName = Chats.directName(sunny.id, otter.id)
        val chat = menu.supportFragmentManager.fragments.filterIsInstance<ChatScreenFragment>().single { it.isResumed }
        menu.findViewById<EditText>(R.id.etMessage).setText("hello otter")
        menu.findViewById<View>(R.id.btnSendMessage).performClick()
        ProgramStart.idle(2000)
        synchronized(store) { assertEquals(listOf("hello otter"), store.chats.chat(chatName).messages.map { it.text }) }
        assertTrue("hello otter" in ProgramStart.visibleTexts(menu))

        menu.onBackPressed()
        ProgramStart.idle(2000)
        assertTrue(chatList.isResumed)
        synchronized(store) { store.chats.post(otter.id, chatName, Chats.TEXT, "hi sunny", null) }
        ProgramStart.idle(2000)
        val row = rows(menu.findViewById(R.id.rvChats)).single { text(it, R.id.tvChatName) == otter.nick }
        assertEquals("${otter.nick}: hi sunny", text(row, R.id.tvLastMessage))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.vUnreadIndicator).visibility)
        ProgramStart.assertNoCrash()
    }
}

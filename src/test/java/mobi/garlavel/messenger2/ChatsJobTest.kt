/*
 * Walks a signed-in user through the chats feature. The user opens the chat list, starts a direct
 * chat with teal_otter and sends a message, then sees the reply that is posted straight into the
 * store. Next the user builds a group with a picked and cropped cover photo and one member. The UI
 * is driven with clicks and text, and the results are checked both on screen and in the server
 * store, polling with ProgramStart.waitFor. The photo picker and the crop screen are simulated
 * through Robolectric shadows, and each result is fed back to the request that started it.
 */
package mobi.garlavel.messenger2

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment
import mobi.garlavel.studio.crop.fixed.FixedCropImageActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Chats
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class ChatsJobTest {

    /**
     * Only the children that are attached now are returned, so rows scrolled out of view are
     * missed; each lookup below expects its row to be laid out.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * If the row has no view with this id, reading text throws, so this is only used on rows known
     * to carry that view.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun aSignedInUserStartsAChatWithAnotherUserGetsTheirAnswerAndCreatesAGroupChat() {
        val store = ProgramStart.server.store()
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        // The start_fragment extra opens MenuActivity on the chats item; the cast to Serializable
        // selects the putExtra overload that stores the enum.
        val menu = ProgramStart.open(MenuActivity::class.java, next.putExtra("intent.start_fragment", MenuItem.CHATS as Serializable), 3000)
        val chatList = menu.supportFragmentManager.fragments.filterIsInstance<NewChatListFragment>().single()
        assertTrue(chatList.isResumed)

        menu.findViewById<View>(R.id.ivMenuCreateChat).performClick()
        // The user list fills in later, so the test waits for a laid-out row with the nick; the
        // ?.let ... == true check counts a list that is not there yet as not ready.
        ProgramStart.waitFor { menu.findViewById<RecyclerView>(R.id.rvCreateChatUsers)?.let { list -> rows(list).any { it.findViewById<TextView>(R.id.tvNick)?.text == "teal_otter" } } == true }
        val otter = synchronized(store) { store.userByNick("teal_otter") }
        rows(menu.findViewById(R.id.rvCreateChatUsers)).first { it.findViewById<TextView>(R.id.tvNick)?.text == otter.nick }.performClick()
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.filterIsInstance<ChatScreenFragment>().singleOrNull()?.isResumed == true }
        // Chats.directName gives the store key of the direct chat between the two ids, which is
        // how the chat created through the UI is found.
        val chatName = Chats.directName(sunny.id, otter.id)
        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<ChatScreenFragment>().single().isResumed)
        menu.findViewById<EditText>(R.id.etMessage).setText("hello otter")
        menu.findViewById<View>(R.id.btnSendMessage).performClick()
        // runCatching turns the lookup of a chat that does not exist yet into false, so polling
        // goes on until the chat exists with a message and the text is on screen.
        ProgramStart.waitFor { synchronized(store) { runCatching { store.chats.chat(chatName).messages.isNotEmpty() }.getOrDefault(false) } && "hello otter" in ProgramStart.visibleTexts(menu) }
        // Exactly one stored message is expected, so a double send would fail here.
        synchronized(store) { assertEquals(listOf("hello otter"), store.chats.chat(chatName).messages.map { it.text }) }
        assertTrue("hello otter" in ProgramStart.visibleTexts(menu))

        // Going back must resume the same chat list fragment instance captured at the start.
        menu.onBackPressed()
        ProgramStart.idle(2000)
        assertTrue(chatList.isResumed)
        // The reply is written into the store as otter, outside the app, so the list must pick it
        // up from the server.
        synchronized(store) { store.chats.post(otter.id, chatName, Chats.TEXT, "hi sunny", null) }
        // The preview reads nick, colon, text; here that is teal_otter: hi sunny.
        ProgramStart.waitFor { rows(menu.findViewById(R.id.rvChats)).any { text(it, R.id.tvLastMessage) == "${otter.nick}: hi sunny" } }
        val row = rows(menu.findViewById(R.id.rvChats)).single { text(it, R.id.tvChatName) == otter.nick }
        assertEquals("${otter.nick}: hi sunny", text(row, R.id.tvLastMessage))
        // The reply has not been read yet, so the unread dot must be visible on the row.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.vUnreadIndicator).visibility)

        menu.findViewById<View>(R.id.ivMenuCreateChat).performClick()
        ProgramStart.idle(2000)
        // The group entry is the only row that holds ivCreateNewGroupTitle; in the other rows
        // findViewById returns null.
        rows(menu.findViewById(R.id.rvCreateChatUsers)).first { it.findViewById<View>(R.id.ivCreateNewGroupTitle) != null }.performClick()
        ProgramStart.idle(2000)

        val application = ApplicationProvider.getApplicationContext<Application>()
        val photoPicker = ComponentName("com.android.providers.media", "com.android.providers.media.photopicker.PhotoPickerActivity")
        shadowOf(application.packageManager).addActivityIfNotPresent(photoPicker)
        shadowOf(application.packageManager).addIntentFilterForActivity(photoPicker, IntentFilter(MediaStore.ACTION_PICK_IMAGES, "image/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        menu.findViewById<View>(R.id.ivGroupChatAvatar).performClick()
        ProgramStart.idle(500)
        // nextStartedActivityForResult returns the recorded request; its intent is passed back
        // with receiveResult so the answer is matched to that request.
        val pick = shadowOf(menu).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.action)
        val picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")
        // A 1200 by 900 PNG is encoded in memory and registered as the content behind the picked
        // URI, so reading that URI yields these bytes.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(application.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(photo) }
        // The picker's answer is simulated as RESULT_OK with the picked URI as data.
        shadowOf(menu).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        ProgramStart.idle(500)
        // After the pick, the app must ask FixedCropImageActivity for a result, with the same URI
        // as its data.
        val crop = shadowOf(menu).nextStartedActivityForResult.intent
        assertEquals(FixedCropImageActivity::class.java.name, crop.component?.className)
        assertEquals(picked, crop.data)
        // The crop activity runs for real; the wait lets its bitmap load before Done is pressed.
        val cropping = Robolectric.buildActivity(FixedCropImageActivity::class.java, crop).setup().get()
        ProgramStart.waitFor { cropping.findViewById<ImageView>(R.id.image).drawable is BitmapDrawable }
        cropping.findViewById<View>(R.id.crop_done).performClick()
        ProgramStart.waitFor { cropping.isFinishing }
        // The crop's own result code and intent go back to the crop request. The result data holds
        // the path of the cropped file, which is compared later with the bytes on the server.
        shadowOf(menu).receiveResult(crop, shadowOf(cropping).resultCode, shadowOf(cropping).resultIntent)
        val cover = File(shadowOf(cropping).resultIntent.data!!.path!!)

        menu.findViewById<EditText>(R.id.etGroupChatName).setText("Sunny crew")
        // With a name entered, the toolbar action moves on to the member-management screen.
        menu.findViewById<View>(R.id.toolbarActionButton).performClick()
        ProgramStart.idle(1000)
        val members = menu.supportFragmentManager.fragments.filterIsInstance<ChatUserManagementFragment>().single()
        assertTrue(members.isResumed)
        // Tapping otter's row selects him, and the second toolbar action then creates the group.
        rows(members.requireView().findViewById(R.id.rvChatUsers)).first { it.findViewById<TextView>(R.id.tvNick)?.text == otter.nick }.performClick()
        ProgramStart.idle(500)
        members.requireView().findViewById<View>(R.id.toolbarActionButton).performClick()
        // This is re-read on each call. singleOrNull gives null while no chat, or more than one,
        // has this title.
        fun created() = synchronized(store) { store.chats.chats.values.singleOrNull { it.title == "Sunny crew" } }
        ProgramStart.waitFor { created() != null }
        val chat = created()!!
        assertEquals(Chats.GROUP, chat.type)
        // The member keys are user ids; the creator and the one picked user must be the only
        // members.
        assertEquals(setOf(sunny.id, otter.id), chat.members.keys)
        // The cover is stored as a path whose last segment is the media key, for example .../abc
        // gives abc. The stored bytes must match the cropped file byte for byte.
        assertArrayEquals(cover.readBytes(), synchronized(store) { store.media(chat.cover!!.substringAfterLast("/")).bytes })
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.any { it is ChatScreenFragment && it.isResumed } }
        assertTrue("Sunny crew" in ProgramStart.visibleTexts(menu))
        ProgramStart.assertNoCrash()
    }
}

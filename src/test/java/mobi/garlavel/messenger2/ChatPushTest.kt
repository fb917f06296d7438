/*
 * Tests chat pushes end to end. The test server's store is seeded with a direct chat and one
 * message, then the app is launched, signed in and sent pushes through ProgramStart. The test
 * checks that the message push and the invite push each leave a notification titled by sender or
 * chat title, and that a push without context adds no other title. It then replays the tap on the
 * message notification through StartActivity into MenuActivity and expects the chat screen to show
 * the message. Every direct store access is wrapped in synchronized(store).
 */
package mobi.garlavel.messenger2

import android.app.Notification
import android.content.Intent
import com.google.gson.JsonObject
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment
import mobi.garlavel.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Chats

@RunWith(RobolectricTestRunner::class)
class ChatPushTest {

    @Test
    fun chatPushesShowTheMessageAndTheInviteAndTheMessageOpensItsChat() {
        val store = ProgramStart.server.store()
        // The feature and the experiment variant are set before ProgramStart.launch below, so the
        // app starts with them in place.
        ProgramStart.serveFeature("android_new_chats", "{\"instant\":true}")
        ProgramStart.serveExperiment("2024_04_02_android_new_chats", "B")
        // Otter creates the direct chat with sunny as the only listed member and posts one
        // message; the block returns the chat name and that message as a pair.
        val (chatName, message) = synchronized(store) {
            val sunny = store.userByNick("sunny_pixel")
            val otter = store.userByNick("teal_otter")
            val name = Chats.directName(sunny.id, otter.id)
            store.chats.create(otter.id, Chats.DIRECT, name, null, null, null, listOf(sunny.id))
            name to store.chats.post(otter.id, name, Chats.TEXT, "are you there?", null)
        }
        ProgramStart.launch()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")
        // The context gives the chat's name, title and type, the message id and the sender nick;
        // it travels as a JSON string in the push data.
        val context = JsonObject().apply {
            add("chat", JsonObject().apply { addProperty("name", chatName); addProperty("title", "teal_otter"); addProperty("type", Chats.DIRECT) })
            add("message", JsonObject().apply { addProperty("id", message.id) })
            add("sender", JsonObject().apply { addProperty("nick", "teal_otter") })
        }
        ProgramStart.push(mapOf("t" to "41", "title" to "teal_otter", "text" to message.text, "context" to context.toString()))
        // first picks the notification by its text, so other notifications present at this point
        // do not disturb the lookup; it throws if none matches.
        val notification = ProgramStart.notifications().first { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "are you there?" }
        assertEquals("teal_otter", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // This push carries no context. The title-set check below fails if it leaves a
        // notification with a new title, or with none, because a missing title turns into the
        // string null.
        ProgramStart.push(mapOf("t" to "41", "text" to "no context"), 300)
        ProgramStart.push(mapOf("t" to "61", "context" to "{\"chat\":{\"name\":\"catlovers\",\"title\":\"Cat lovers\",\"type\":2},\"inviter\":{\"nick\":\"teal_otter\"}}"))
        // Titles are compared as a set, so two notifications with the same title collapse into one
        // entry.
        assertEquals(setOf("teal_otter", "Cat lovers"), ProgramStart.notifications().map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }.toSet())

        // savedIntent is the Intent wrapped by the notification's PendingIntent; the tap is
        // replayed by building StartActivity with it rather than by sending the PendingIntent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component?.className)
        val start = Robolectric.buildActivity(StartActivity::class.java, tap).setup().get()
        // The forward may not happen at once, so the test waits until StartActivity has started
        // something before it takes that intent.
        ProgramStart.waitFor { shadowOf(start).peekNextStartedActivity() != null }
        val next: Intent? = shadowOf(start).nextStartedActivity
        assertNotNull(next)
        assertEquals(MenuActivity::class.java.name, next!!.component!!.className)
        // MenuActivity, opened with the forwarded intent, must show exactly one resumed chat
        // screen, and the posted text must become visible in it.
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        val chat = menu.supportFragmentManager.fragments.filterIsInstance<ChatScreenFragment>().single()
        assertTrue(chat.isResumed)
        ProgramStart.waitFor { "are you there?" in ProgramStart.visibleTexts(menu) }
        assertTrue("are you there?" in ProgramStart.visibleTexts(menu))
        ProgramStart.assertNoCrash()
    }
}

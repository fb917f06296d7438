/*
 * Checks that while MenuActivity is in front, a push whose context names a chat and an inviter
 * shows an invite dialog over it. The test also checks that no system notification is posted for
 * that push.
 */
package mobi.garlavel.messenger2

import android.widget.TextView
import com.americasbestpics.R
import com.google.gson.JsonObject
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InAppInviteTest {

    @Test
    fun aChatInviteShowsOverTheMainScreen() {
        val store = ProgramStart.server.store()
        synchronized(store) {
            // The android_new_chats feature is appended straight to the features array of the
            // stored app settings, before launch, so the app reads it on start.
            store.settings("app_settings").getAsJsonArray("features").add(JsonObject().apply {
                addProperty("id", "android_new_chats")
                addProperty("enabled", true)
                add("variant", JsonObject().apply { addProperty("instant", true) })
            })
        }
        val next = ProgramStart.launch()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")
        ProgramStart.open(MenuActivity::class.java, next, 2000)

        ProgramStart.push(mapOf("t" to "61", "context" to "{\"chat\":{\"name\":\"catlovers\",\"title\":\"Cat lovers\",\"type\":2},\"inviter\":{\"nick\":\"teal_otter\"}}"))

        // getLatestDialog returns the last dialog Robolectric saw. The title comes from the
        // context's chat title, and the invite line is built from the inviter nick, giving
        // teal_otter invited you.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Cat lovers", dialog.findViewById<TextView>(R.id.tvChatTitle).text.toString())
        assertEquals("teal_otter invited you", dialog.findViewById<TextView>(R.id.tvInviteText).text.toString())
        // The invite must appear only in the dialog, so the notification list has to be empty.
        assertTrue(ProgramStart.notifications().isEmpty())
        ProgramStart.assertNoCrash()
    }
}

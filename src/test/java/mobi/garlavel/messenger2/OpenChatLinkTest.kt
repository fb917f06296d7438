/*
 * Checks that a chat link, resolved the way the system resolves a browser link, opens the named
 * open chat. The test seeds features and an open chat in the store, then launches and signs in. It
 * builds the link from the configured host and lets the package manager pick the activity that
 * handles it. It expects StartActivity to forward to MenuActivity, where a resumed chat screen
 * carries the chat name taken from the link.
 */
package mobi.garlavel.messenger2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.config.ConfigProvider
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
class OpenChatLinkTest {

    @Test
    fun anOpenChatLinkOpensThatChatInTheChats() {
        val store = ProgramStart.server.store()
        synchronized(store) {
            store.settings("app_settings").getAsJsonArray("features").add(JsonObject().apply {
                addProperty("id", "android_new_chats")
                addProperty("enabled", true)
                add("variant", JsonObject().apply { addProperty("instant", true) })
            })
            // chat_open_chats is served too, inside the same store lock.
            ProgramStart.serveFeature("chat_open_chats")
        }
        // An open chat named catlovers, created by otter with no other members, is the target of
        // the link.
        synchronized(store) { store.chats.create(store.userByNick("teal_otter").id, Chats.OPEN, "catlovers", "Cat lovers", null, null, emptyList()) }
        ProgramStart.launch()
        val application = ApplicationProvider.getApplicationContext<Application>()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")
        // The first pattern base URL has its dots escaped as in a regex; replacing the escaped
        // dots with plain ones gives the host for the link.
        val host = ConfigProvider.getCurrentConfig().patternBaseUrls.first().replace("\\.", ".")

        // As Android does for a link from a browser: the package manager finds the activity that admits it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/c/catlovers")).addCategory(Intent.CATEGORY_BROWSABLE)
        // MATCH_DEFAULT_ONLY keeps only activities whose filter includes the default category.
        val admitting = application.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        assertEquals(StartActivity::class.java.name, admitting?.name)
        // The class is loaded by the resolved name and the link is aimed at it explicitly, so the
        // activity that runs is the one the manifest admits.
        val start = Robolectric.buildActivity(Class.forName(admitting!!.name).asSubclass(Activity::class.java), link.setClassName(admitting.packageName, admitting.name)).setup().get()
        // StartActivity may forward later, so the test waits until it has started something.
        ProgramStart.waitFor { shadowOf(start).peekNextStartedActivity() != null }
        val next: Intent? = shadowOf(start).nextStartedActivity
        assertNotNull(next)
        assertEquals(MenuActivity::class.java.name, next!!.component!!.className)
        val menu = ProgramStart.open(MenuActivity::class.java, next, 2000)

        val chat = menu.supportFragmentManager.fragments.filterIsInstance<ChatScreenFragment>().single()
        assertTrue(chat.isResumed)
        // The name from the link path, /c/catlovers, must reach the chat screen as its
        // PARAM_CHAT_NAME argument.
        assertEquals("catlovers", chat.requireArguments().getString("PARAM_CHAT_NAME"))
        ProgramStart.assertNoCrash()
    }
}

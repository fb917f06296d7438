package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import com.americasbestpics.R
import com.google.gson.JsonParser
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BanLinkTest {

    private fun follow(link: String): MenuActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        ProgramStart.idle(300)
        val next = shadowOf(start).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, next.component?.className)
        return ProgramStart.open(MenuActivity::class.java, next, 3000)
    }

    @Test
    fun aBanLinkShowsTheNewBanAndAGiveawayLinkIsRejected() {
        val store = ProgramStart.server.store()
        synchronized(store) {
            store.table("bans").forEach { it.asJsonObject.addProperty("was_shown", true) }
            store.userByNick("ruby_fox").extra.addProperty("have_unnotified_bans", false)
        }
        val next = ProgramStart.launch()
        ProgramStart.signIn("fox@example.com", "fox-pass")
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        assertNull(menu.findViewById<View>(R.id.remove))

        synchronized(store) {
            val now = store.now()
            store.table("bans").add(JsonParser.parseString("{\"id\":\"b9\",\"user\":\"u4\",\"type\":\"content_creation\",\"ban_reason\":\"bot_spam\",\"days\":2," +
                "\"content\":\"c8\",\"can_be_appealed\":true,\"created_at\":$now,\"date_until\":${now + 2 * 86400}}"))
            store.userByNick("ruby_fox").extra.addProperty("have_unnotified_bans", true)
        }
        val banned = follow("garlavel://ban")
        for (i in 0 until 30) if (banned.findViewById<View>(R.id.remove) == null) ProgramStart.idle(100)
        println(ProgramStart.visibleViews(banned).joinToString("\n"))
        assertNotNull(banned.findViewById<View>(R.id.remove))

        val giveaway = follow("garlavel://giveaway?id=g1")
        println(ProgramStart.visibleViews(giveaway).joinToString("\n"))
        assertEquals(giveaway.getString(R.string.error_deeplinking_malformed_link), ShadowToast.getTextOfLatestToast())
        ProgramStart.assertNoCrash()
    }
}

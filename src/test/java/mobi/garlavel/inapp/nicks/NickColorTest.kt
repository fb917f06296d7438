/*
 * Runs the nick colour screen twice. The first run tries the weekly subscription and comes back to
 * the screen with nothing recorded on the server. Then the server is given an active nick_color
 * purchase, and a colour picked on the reopened screen is stored on the server and shown on the
 * nick. Expected prices and colours come from the fake server's tables, which are always read or
 * changed under the store's lock. Between the two runs the user leaves with Back and reopens the
 * profile through the menu, so the screen loads its state again.
 */
package mobi.garlavel.inapp.nicks

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.americasbestpics.R
import com.google.gson.JsonParser
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NickColorTest {

    @Test
    fun aColoursPriceEndsCancelledAndUnpaidAndAPaidUserPicksANickColourThatTheServerStores() {
        ProgramStart.serveFeature("inapps_enabled_android")
        ProgramStart.serveExperiment("2019_03_22_in_app_colored_nick_android", "B")
        ProgramStart.bindPlayBilling()
        val store = ProgramStart.server.store()
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.openOwnProfile(next)
        menu.findViewById<View>(R.id.profileNickName).performClick()
        // The colour list fills asynchronously; child 1 is tapped next, so the list must hold at
        // least two colours by then.
        ProgramStart.waitFor { (menu.findViewById<LinearLayout>(R.id.colorsList)?.childCount ?: 0) > 0 }
        menu.findViewById<LinearLayout>(R.id.colorsList).getChildAt(1).performClick()
        val week = menu.findViewById<TextView>(R.id.btnBuyWeek)
        val weekPrice = synchronized(store) {
            // The expected price is the formattedPrice of the single
            // "color_nick_subscription_week" product; single() fails if that product is missing or
            // listed twice.
            store.table("play_products").map { it.asJsonObject }.single { it["productId"].asString == "color_nick_subscription_week" }
                .getAsJsonObject("oneTimePurchaseOfferDetails")["formattedPrice"].asString
        }
        assertTrue(week.text.toString(), week.isShown && weekPrice in week.text)
        // The latest dialog is taken before the buy tap and compared afterwards, which shows the
        // buy flow opened no new dialog.
        val shownDialog = ShadowDialog.getLatestDialog()
        week.performClick()
        val loading = menu.findViewById<View>(R.id.layoutLoading)
        // The loading overlay covers the purchase attempt; the checks below run only after it
        // hides.
        ProgramStart.waitFor { !loading.isShown }

        assertFalse(loading.isShown)
        assertTrue(week.isShown && menu.supportFragmentManager.fragments.filterIsInstance<UserColorFragment>().single().isResumed)
        assertSame(shownDialog, ShadowDialog.getLatestDialog())
        synchronized(store) {
            // No purchase record and no saved nick_color together show the attempt ended unpaid.
            assertEquals(emptyList<Any>(), store.records("purchases"))
            assertFalse(store.userByNick(sunny.nick).extra.has("nick_color"))
            // An active nick_color purchase is seeded for the user, expiring 86400 after
            // store.now(), so the reopened screen sees a paid user.
            store.table("active_purchases").add(JsonParser.parseString("{\"user\":\"${sunny.id}\",\"orderId\":\"GPA.7\",\"purchaseType\":\"nick_color\",\"expireTimestamp\":${store.now() + 86400}}"))
        }
        // Back leaves the colour screen for the feed; the user opens the own profile again from the menu.
        menu.onBackPressed()
        // Waits until the colour fragment is gone and the main menu button shows, so the menu can
        // be opened.
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.none { it is UserColorFragment } && menu.findViewById<View>(R.id.toolbarMainMenuButton)?.isShown == true }
        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "profile")
        ProgramStart.waitFor { menu.findViewById<View>(R.id.profileNickName)?.isShown == true }
        menu.findViewById<View>(R.id.profileNickName).performClick()
        // Both conditions are needed: the fragment must be resumed and its colours loaded before
        // the list is compared.
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.any { it is UserColorFragment && it.isResumed } && (menu.findViewById<LinearLayout>(R.id.colorsList)?.childCount ?: 0) > 0 }

        assertTrue(menu.supportFragmentManager.fragments.filterIsInstance<UserColorFragment>().single().isResumed)
        val colors = synchronized(store) { store.table("nick_colors").map { it.asString } }
        val list = menu.findViewById<LinearLayout>(R.id.colorsList)
        // Each ColorView must carry the server's colour at the same position, so order matters as
        // well as content.
        assertEquals(colors, (0 until list.childCount).map { (list.getChildAt(it) as ColorView).color })
        list.getChildAt(1).performClick()
        ProgramStart.idle(500)
        menu.findViewById<View>(R.id.btnRenew).performClick()
        // The wait ends only when the server holds colour 1 and the nick text shows it. "#" is
        // prepended because the stored colour strings are passed to Color.parseColor without one.
        ProgramStart.waitFor { synchronized(store) { store.userByNick(sunny.nick).extra["nick_color"]?.asString } == colors[1] && menu.findViewById<TextView>(R.id.tvMainNick).currentTextColor == Color.parseColor("#" + colors[1]) }

        synchronized(store) { assertEquals(colors[1], store.userByNick(sunny.nick).extra["nick_color"].asString) }
        assertEquals(Color.parseColor("#" + colors[1]), menu.findViewById<TextView>(R.id.tvMainNick).currentTextColor)
        ProgramStart.assertNoCrash()
    }
}

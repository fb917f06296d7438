/*
 * Signs a user in with the wallet experiment served as B, opens the menu and then follows deep
 * links: a giveaway link must show that giveaway's screen inside the wallet, and ban and strike
 * links must start the menu with NEW_BAN set and make the app read account/bans from the server
 * again. follow routes a link, asserts it lands on MenuActivity and opens it; banReads counts the
 * server's logged calls to account/bans.
 */
package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.wallet.ui.container.WalletContainerFragment
import mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BanLinkTest {

    /**
     * Fails at once if the link is routed to any screen other than MenuActivity.
     */
    private fun follow(link: String): MenuActivity {
        val next = ProgramStart.route(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(MenuActivity::class.java.name, next.component?.className)
        return ProgramStart.open(MenuActivity::class.java, next, 3000)
    }

    /**
     * Counts under the store's lock the logged calls whose path is account/bans.
     */
    private fun banReads(): Int {
        val store = ProgramStart.server.store()
        return synchronized(store) { store.records("calls").count { it["path"].asString == "account/bans" } }
    }

    @Test
    fun banAndStrikeLinksReloadTheBansAndAGiveawayLinkOpensThatGiveaway() {
        // The experiment is served before launch so the app already sees it when it starts.
        ProgramStart.serveExperiment("13_09_2023_wallet", "B")
        val next = ProgramStart.launch()
        ProgramStart.signIn("fox@example.com", "fox-pass")
        val first = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        ProgramStart.idle(3000)
        // As on a phone, the screen under the one that a link opens is paused and stopped.
        first.pause().stop()

        // A giveaway link opens the wallet's screen of that giveaway.
        val giveaway = follow("garlavel://giveaway?id=gw-hoodie")
        val store = ProgramStart.server.store()
        // The title comes from the wallet_products record with the link's productId; single fails
        // on none or several.
        val title = synchronized(store) { store.table("wallet_products").map { it.asJsonObject }.single { it["productId"].asString == "gw-hoodie" }["title"].asString }
        ProgramStart.waitFor { title in ProgramStart.visibleTexts(giveaway) }
        val wallet = giveaway.supportFragmentManager.fragments.filterIsInstance<WalletContainerFragment>().single()
        assertTrue(wallet.childFragmentManager.fragments.filterIsInstance<GiveawayContainerFragment>().single().isResumed)
        assertTrue(title in ProgramStart.visibleTexts(giveaway))
        // No malformed-link toast may be the latest one; when no toast was shown at all this also
        // holds.
        assertNotEquals(giveaway.getString(R.string.error_deeplinking_malformed_link), ShadowToast.getTextOfLatestToast())

        for (link in listOf("garlavel://ban", "garlavel://strike")) {
            // The count is taken anew for each link, so each link must cause at least one new read
            // by itself.
            val before = banReads()
            val banned = follow(link)
            assertTrue(banned.intent.getBooleanExtra("NEW_BAN", false))
            // The link is the failure message, naming which of the two failed.
            assertTrue(link, banReads() > before)
        }

        ProgramStart.assertNoCrash()
    }
}

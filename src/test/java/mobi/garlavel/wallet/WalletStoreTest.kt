package mobi.garlavel.wallet

import android.view.View
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.wallet.ui.container.WalletContainerFragment
import mobi.garlavel.wallet.ui.market.platform.MarketFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletStoreTest {

    @Test
    fun theStoreFromTheOwnProfileListsTheServersGiveawaysAndTheUsersBalance() {
        ProgramStart.serveExperiment("13_09_2023_wallet", "B")
        val store = ProgramStart.server.store()
        val next = ProgramStart.launch()
        val sunny = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.openOwnProfile(next)
        menu.findViewById<View>(R.id.profileStoreButton).performClick()
        ProgramStart.idle(3000)

        val wallet = menu.supportFragmentManager.fragments.filterIsInstance<WalletContainerFragment>().single()
        assertTrue(wallet.childFragmentManager.fragments.filterIsInstance<MarketFragment>().single().isResumed)
        val texts = ProgramStart.visibleTexts(menu)
        val balance = synchronized(store) { store.settings("wallet_balances").get(sunny.id).asLong }
        assertTrue(texts.toString(), balance.toString() in texts)
        val giveaways = synchronized(store) { store.table("wallet_products").map { it.asJsonObject }.filter { it["productType"].asString == "GIVEAWAY" }.map { it["title"].asString } }
        assertTrue(giveaways.size > 1)
        assertEquals(texts.toString(), giveaways, giveaways.filter { it in texts })
        ProgramStart.assertNoCrash()
    }
}

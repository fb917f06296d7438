/*
 * With the wallet experiment served as B, opens the store from the user's own profile and checks
 * the balance and every giveaway title are shown, then enters the cheapest giveaway twice and
 * returns to the market. Each server-side effect is read from the store under its lock: one order
 * after the first buy, two after the second, and on return the balance lowered by twice the price.
 * Each step waits for the fragment it leads to before the next click.
 */
package mobi.garlavel.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.wallet.ui.container.WalletContainerFragment
import mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment
import mobi.garlavel.wallet.ui.market.platform.MarketFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletStoreTest {

    @Test
    fun theStoreFromTheOwnProfileListsTheServersGiveawaysAndTheUsersBalanceAndTakesPartInOne() {
        // The experiment is served before launch so the app already sees it when it starts.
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
        // The balance is read from wallet_balances under the user's id.
        val balance = synchronized(store) { store.settings("wallet_balances").get(sunny.id).asLong }
        assertTrue(texts.toString(), balance.toString() in texts)
        val giveaways = synchronized(store) { store.table("wallet_products").map { it.asJsonObject }.filter { it["productType"].asString == "GIVEAWAY" }.map { it["title"].asString } }
        assertTrue(giveaways.size > 1)
        // Filtering keeps the giveaways' own order, so this checks only that each title is
        // visible, not where.
        assertEquals(texts.toString(), giveaways, giveaways.filter { it in texts })

        // Depth-first search from the window's root for the first shown TextView whose text
        // matches exactly; hidden subtrees are skipped whole.
        fun shown(text: String, view: View = menu.window.decorView): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(text, view.getChildAt(it)) }
            else -> null
        }
        // The cheapest giveaway is chosen; minBy can't meet an empty list since more than one
        // giveaway was asserted above.
        val giveaway = synchronized(store) { store.table("wallet_products").map { it.asJsonObject }.filter { it["productType"].asString == "GIVEAWAY" }.minBy { it["price"].asLong } }
        // Walks from the title's view up through its parents to the first clickable one, which may
        // be the view itself; first fails if none is clickable.
        generateSequence(shown(giveaway["title"].asString)) { it.parent as? View }.first { it.isClickable }.performClick()
        ProgramStart.waitFor { wallet.childFragmentManager.fragments.any { it is GiveawayContainerFragment && it.isResumed } }
        ProgramStart.idle(1000)
        // Reads under the lock the orders placed by this user only.
        fun orders() = synchronized(store) { store.records("wallet_orders").filter { it["user"].asString == sunny.id } }
        menu.findViewById<View>(R.id.btnBuy).performClick()
        ProgramStart.waitFor { orders().isNotEmpty() }
        ProgramStart.idle(1000)
        // The first buy must leave one order for the chosen giveaway with count 1.
        assertEquals(listOf(giveaway["productId"].asString to 1L), orders().map { it["productId"].asString to it["count"].asLong })

        assertTrue("Entries selected" in ProgramStart.visibleTexts(menu))
        // A second buy is made from the giveaway screen, and it must lead to the success page.
        menu.findViewById<View>(R.id.btnBuy).performClick()
        // Yields the resumed success page inside the giveaway container, or null if either is
        // missing or not single.
        fun success() = wallet.childFragmentManager.fragments.filterIsInstance<GiveawayContainerFragment>().singleOrNull()?.childFragmentManager?.fragments?.singleOrNull { it is GiveawaySuccessFragment && it.isResumed }
        ProgramStart.waitFor { success() != null }
        ProgramStart.idle(1000)
        assertEquals(2, orders().size)
        val done = listOf(menu.getString(R.string.lottery_congratulations_giveaway_title), menu.getString(R.string.lottery_btn_title_success))
        // Filtering keeps the page's text order, so both texts must each appear once and in this
        // order.
        assertEquals(done, ProgramStart.visibleTexts(success()!!.requireView()).filter { it in done })
        // The success page's button must lead back to the market.
        success()!!.requireView().findViewById<View>(R.id.btnBuy).performClick()
        ProgramStart.waitFor { wallet.childFragmentManager.fragments.any { it is MarketFragment && it.isResumed } }
        ProgramStart.idle(1000)
        // Two entries at the cheapest price are taken off, e.g. a balance of 500 and a price of
        // 100 must show 300.
        assertTrue(ProgramStart.visibleTexts(menu).toString(), (balance - 2 * giveaway["price"].asLong).toString() in ProgramStart.visibleTexts(menu))
        ProgramStart.assertNoCrash()
    }
}

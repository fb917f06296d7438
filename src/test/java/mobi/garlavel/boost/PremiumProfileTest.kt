/*
 * Serves an experiment variant and binds Play billing, then launches, signs in, opens the user's
 * own profile and taps the nickname to reach the premium offer container. The expected price is
 * not hard-coded. It is read from the store's "play_products" table, taken from the monthly base
 * plan's first pricing phase, and must appear in the visible texts. A tap on buy must leave the
 * container resumed and record no purchase.
 */
package mobi.garlavel.boost

import android.view.View
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.boost.ui.container.PremiumProfileContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumProfileTest {

    @Test
    fun theOwnProfilesPremiumOfferShowsThePlayPriceAndItsPurchaseStaysUnpaid() {
        ProgramStart.serveExperiment("13_09_2023_wallet", "B")
        ProgramStart.bindPlayBilling()
        val store = ProgramStart.server.store()
        val next = ProgramStart.launch()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.openOwnProfile(next)
        menu.findViewById<View>(R.id.profileNickName).performClick()
        ProgramStart.waitFor { menu.supportFragmentManager.fragments.any { it is PremiumProfileContainer && it.isResumed } }

        val premium = menu.supportFragmentManager.fragments.filterIsInstance<PremiumProfileContainer>().single()
        assertTrue(premium.isResumed)
        val monthly = synchronized(store) {
            // Each single() fails on zero or several matches: one product with this id, then one
            // offer with this base plan, then the formattedPrice of its pricing phase at index 0.
            store.table("play_products").map { it.asJsonObject }.single { it["productId"].asString == "wallet_premium_profile" }
                .getAsJsonArray("subscriptionOfferDetails").map { it.asJsonObject }.single { it["basePlanId"].asString == "wallet-premium-profile-monthly-plan" }
                .getAsJsonArray("pricingPhases")[0].asJsonObject["formattedPrice"].asString
        }
        ProgramStart.waitFor { ProgramStart.visibleTexts(menu).any { monthly in it } }
        // The visible texts are the failure message, so a miss shows what was on screen.
        assertTrue(ProgramStart.visibleTexts(menu).toString(), ProgramStart.visibleTexts(menu).any { monthly in it })
        menu.findViewById<View>(R.id.bBuy).performClick()
        ProgramStart.idle(2000)

        assertTrue(premium.isResumed)
        // An empty "purchases" list: the buy tap must not produce a stored purchase here.
        synchronized(store) { assertEquals(emptyList<Any>(), store.records("purchases")) }
        ProgramStart.assertNoCrash()
    }
}

package co.telralio.paywall.ui.container

import android.widget.TextView
import co.telralio.paywall.ui.paywall.platform.PaywallFragment
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumPaywallTest {

    @Test
    fun thePremiumMenuEntryShowsThePaywallWithThePlayStoresPrices() {
        ProgramStart.serveExperiment("2024_03_19_paid_subscription_android", "B")
        ProgramStart.bindPlayBilling()
        val menu = ProgramStart.open(MenuActivity::class.java, ProgramStart.launch(), 3000)
        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "premium")
        ProgramStart.idle(2000)

        val container = menu.supportFragmentManager.fragments.filterIsInstance<PaywallContainerFragment>().single()
        assertTrue(container.isResumed)
        assertTrue(container.childFragmentManager.fragments.filterIsInstance<PaywallFragment>().single().isResumed)
        val store = ProgramStart.server.store()
        val plus = synchronized(store) {
            store.table("play_products").map { it.asJsonObject }.single { it.get("productId").asString == "premium" }
                .getAsJsonArray("subscriptionOfferDetails").map { it.asJsonObject }
                .filter { "-plus-" in it.get("basePlanId").asString }
                .associate { it.get("basePlanId").asString to it.getAsJsonArray("pricingPhases")[0].asJsonObject.get("formattedPrice").asString }
        }
        assertEquals(3, plus.size)
        val texts = ProgramStart.visibleTexts(menu)
        assertTrue(texts.toString(), texts.containsAll(plus.values))
        assertEquals("${plus.getValue("premium-subscription-plus-monthly-v1")} / month", menu.findViewById<TextView>(R.id.subscribeButton).text.toString())
        ProgramStart.assertNoCrash()
    }
}

/*
 * Drives one full subscription. An experiment variant is served and a billing service that acts as
 * Play for a paying user is bound. The app is launched, a user is signed in, and the menu is used
 * to reach the paywall, where the yearly plan is chosen and bought. PaidPlayBilling stores the
 * order that its buy call builds, and pay later hands that order to the billing library's proxy
 * activity. The test then checks the purchase the server confirmed, and the features that the
 * premium settings screen lists for the served variant. plans reads the premium offers from the
 * shared server store.
 */
package co.telralio.paywall.ui.container

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.telralio.synonix.ui.container.SynoNixContainerFragment
import com.americasbestpics.R
import com.android.billingclient.api.ProxyBillingActivity
import com.android.vending.billing.InAppBillingService
import com.google.gson.JsonObject
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Store
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PremiumPaywallTest {

    // Play with a user who pays: the plan that the app asks for becomes an order on Play's purchase screen.
    private class PaidPlayBilling(private val store: Store) : InAppBillingService(store.table("play_products")) {

        /**
         * Written by zzg when the app asks to buy, and read by pay. pay therefore needs zzg to
         * have run first, or its !! throws.
         */
        private var order: JsonObject? = null

        /**
         * Maps the single offer token in the extras back to its base plan through the store's
         * premium offers. It then records an order with fresh random ids and answers with response
         * code 0 and a PendingIntent as the purchase screen to launch.
         */
        override fun zzg(apiVersion: Int, packageName: String, sku: String, type: String, payload: String?, extras: Bundle): Bundle {
            // single() requires the app to ask for exactly one offer.
            val offer = extras.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST")!!.single()
            order = JsonObject().apply {
                addProperty("orderId", "GPA.${UUID.randomUUID()}")
                addProperty("packageName", packageName)
                addProperty("productId", sku)
                addProperty("purchaseTime", System.currentTimeMillis())
                addProperty("purchaseState", 0)
                addProperty("purchaseToken", UUID.randomUUID().toString())
                addProperty("autoRenewing", true)
                // The base plan is stored with the order only so the test can compare plans; pay
                // strips it before the purchase goes to the app.
                addProperty("basePlanId", plans(store).single { it.get("offerIdToken").asString == offer }.get("basePlanId").asString)
            }
            // Recent Android versions require a PendingIntent to declare its mutability, hence
            // FLAG_IMMUTABLE.
            val screen = PendingIntent.getActivity(ApplicationProvider.getApplicationContext(), 0, Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE)
            return Bundle().apply { putInt("RESPONSE_CODE", 0); putParcelable("BUY_INTENT", screen) }
        }

        // The user pays on Play's purchase screen: Play keeps the paid order and answers the billing library's screen with the purchase.
        fun pay(proxy: Activity): JsonObject {
            val paid = order!!
            // The store is shared with the server's threads, so it is written under its lock.
            synchronized(store) { store.table("play_orders").add(paid) }
            // deepCopy keeps basePlanId in the stored order while the purchase JSON sent to the
            // app lacks it.
            val purchase = paid.deepCopy().apply { remove("basePlanId") }.toString()
            val result = Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase).putExtra("INAPP_DATA_SIGNATURE", "")
            // The result goes back under the request code that the proxy used for its last
            // intent-sender launch, so it reaches that pending request.
            shadowOf(proxy).callOnActivityResult(shadowOf(proxy).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, result)
            return paid
        }
    }

    @Test
    fun aSubscriberOfThePaywallGetsTheMyPremiumScreenWithThePlanPaidFor() {
        // Variant B gives save_videos_feature "basic" and app_icon_feature "plus". The checks at
        // the end expect the icon feature to be listed and video saving not to be.
        ProgramStart.serveExperiment("2024_03_19_paid_subscription_android", "B", mapOf("save_videos_feature" to "basic", "app_icon_feature" to "plus"))
        val store = ProgramStart.server.store()
        val billing = PaidPlayBilling(store)
        // Bound before launch, so the app's billing client reaches this service and not the
        // default one.
        ProgramStart.bindPlayBilling(billing)
        val next = ProgramStart.launch()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val main = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        val paywall = main.get()
        ProgramStart.idle(3000)
        ProgramStart.openMenu(paywall)
        ProgramStart.chooseMenuEntry(paywall, "premium")
        ProgramStart.idle(2000)

        val yearly = plans(store).single { it.get("basePlanId").asString == "premium-subscription-plus-yearly-v1" }
        paywall.findViewById<View>(R.id.vYear).performClick()
        ProgramStart.idle(500)
        val subscribe = paywall.findViewById<TextView>(R.id.subscribeButton)
        // The button's text must start with the formatted price of the yearly plan's first pricing
        // phase. The actual text is the failure message.
        assertTrue(subscribe.text.toString(), subscribe.text.startsWith(yearly.getAsJsonArray("pricingPhases")[0].asJsonObject.get("formattedPrice").asString))
        subscribe.performClick()
        ProgramStart.idle(1000)
        // Subscribing starts the billing library's ProxyBillingActivity. It is taken as the
        // paywall's next started activity and built here, so that pay can answer it.
        val paid = billing.pay(Robolectric.buildActivity(ProxyBillingActivity::class.java, shadowOf(paywall).nextStartedActivity).setup().get())
        ProgramStart.idle(3000)

        assertEquals(yearly.get("basePlanId").asString, paid.get("basePlanId").asString)
        // Exactly one confirmed purchase is expected. Its transaction is the order's purchase
        // token and its user is the signed-in user.
        val confirmed = synchronized(store) { store.records("confirmed_purchases").single() }
        assertEquals(paid.get("purchaseToken").asString, confirmed.get("transaction").asString)
        assertEquals(user.id, confirmed.get("user").asString)
        // After the purchase the paywall starts the menu anew. The old screen is destroyed and the
        // menu is opened from that intent.
        val menuIntent = shadowOf(paywall).nextStartedActivity
        main.pause().stop().destroy()
        val mine = ProgramStart.open(MenuActivity::class.java, menuIntent, 3000)
        ProgramStart.openMenu(mine)
        ProgramStart.chooseMenuEntry(mine, "premium settings")
        ProgramStart.idle(2000)
        // The premium settings entry shows SynoNixContainerFragment, and exactly one such fragment
        // must be resumed.
        assertTrue(mine.supportFragmentManager.fragments.filterIsInstance<SynoNixContainerFragment>().single().isResumed)
        val shown = ProgramStart.visibleTexts(mine)
        assertTrue(shown.toString(), mine.getString(R.string.premium_feature_icon_title) in shown)
        assertFalse(shown.toString(), mine.getString(R.string.premium_feature_video_saving_title) in shown)
        ProgramStart.assertNoCrash()
    }

    private companion object {
        /**
         * Read under the store's lock because server threads write the same store. single() fails
         * unless exactly one product has the id "premium".
         */
        fun plans(store: Store) = synchronized(store) {
            store.table("play_products").map { it.asJsonObject }.single { it.get("productId").asString == "premium" }
                .getAsJsonArray("subscriptionOfferDetails").map { it.asJsonObject }
        }
    }
}

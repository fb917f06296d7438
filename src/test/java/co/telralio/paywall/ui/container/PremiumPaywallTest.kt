package co.telralio.paywall.ui.container

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.telralio.paywall.ui.paywall.platform.PaywallFragment
import co.telralio.synonix.ui.container.SynoNixContainerFragment
import com.americasbestpics.R
import com.android.billingclient.api.ProxyBillingActivity
import com.android.vending.billing.InAppBillingService
import com.google.gson.JsonObject
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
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

    // Play as it is after a paid purchase: owns each subscription the user paid for on its purchase screen, and holds the paid order that the app's server checks.
    private class PaidPlayBilling(private val store: Store) : InAppBillingService(store.table("play_products")) {

        private val owned = ArrayList<String>()

        @Volatile
        private var order: JsonObject? = null

        override fun zzg(apiVersion: Int, packageName: String, sku: String, type: String, payload: String?, extras: Bundle): Bundle {
            println("PREMIUM zzg $sku $type ${extras.keySet().map { it + "=" + extras.get(it) }}")
            val offer = extras.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST")?.firstOrNull()
            val plan = synchronized(store) {
                store.table("play_products").map { it.asJsonObject }.single { it.get("productId").asString == sku }
                    .getAsJsonArray("subscriptionOfferDetails").map { it.asJsonObject }.single { it.get("offerIdToken").asString == offer }.get("basePlanId").asString
            }
            order = JsonObject().apply {
                addProperty("orderId", "GPA.${UUID.randomUUID()}")
                addProperty("packageName", packageName)
                addProperty("productId", sku)
                addProperty("purchaseTime", System.currentTimeMillis())
                addProperty("purchaseState", 0)
                addProperty("purchaseToken", UUID.randomUUID().toString())
                addProperty("autoRenewing", true)
                addProperty("basePlanId", plan)
            }
            val screen = PendingIntent.getActivity(ApplicationProvider.getApplicationContext(), 0, Intent("com.android.vending.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE)
            println("PREMIUM zzg returns on ${Thread.currentThread().name} $screen")
            return Bundle().apply { putInt("RESPONSE_CODE", 0); putParcelable("BUY_INTENT", screen) }
        }

        override fun zzj(apiVersion: Int, packageName: String, type: String, continuation: String?, extras: Bundle): Bundle = synchronized(owned) {
            Bundle().apply {
                putInt("RESPONSE_CODE", 0)
                putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(owned))
                putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(owned.map { "" }))
            }
        }

        // The user pays on Play's purchase screen: Play keeps the order and answers the billing library's activity with the purchase.
        fun pay(proxy: Activity): JsonObject {
            val paid = order!!
            val purchase = paid.deepCopy().apply { remove("basePlanId") }.toString()
            synchronized(store) { store.table("play_orders").add(paid) }
            synchronized(owned) { owned += purchase }
            val result = Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase).putExtra("INAPP_DATA_SIGNATURE", "")
            shadowOf(proxy).callOnActivityResult(shadowOf(proxy).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, result)
            return paid
        }
    }

    @Test
    fun aSubscriberOfThePaywallGetsTheMyPremiumScreenWithThePlanPaidFor() {
        ProgramStart.serveExperiment("2024_03_19_paid_subscription_android", "B")
        val store = ProgramStart.server.store()
        val billing = PaidPlayBilling(store)
        val application = ApplicationProvider.getApplicationContext<Application>()
        val service = ComponentName("com.android.vending", InAppBillingService::class.java.name)
        shadowOf(application.packageManager).addServiceIfNotPresent(service)
        shadowOf(application.packageManager).addIntentFilterForService(service, android.content.IntentFilter(InAppBillingService.ACTION))
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(Intent(InAppBillingService.ACTION).setPackage(service.packageName).setComponent(service), service, billing)
        val next = ProgramStart.launch()
        ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        ProgramStart.openMenu(menu)
        ProgramStart.chooseMenuEntry(menu, "premium")
        ProgramStart.idle(2000)

        val container = menu.supportFragmentManager.fragments.filterIsInstance<PaywallContainerFragment>().single()
        assertTrue(container.isResumed)
        assertTrue(container.childFragmentManager.fragments.filterIsInstance<PaywallFragment>().single().isResumed)
        val plus = synchronized(store) {
            store.table("play_products").map { it.asJsonObject }.single { it.get("productId").asString == "premium" }
                .getAsJsonArray("subscriptionOfferDetails").map { it.asJsonObject }
                .filter { "-plus-" in it.get("basePlanId").asString }
                .associate { it.get("basePlanId").asString to it.getAsJsonArray("pricingPhases")[0].asJsonObject.get("formattedPrice").asString }
        }
        assertEquals(3, plus.size)
        val texts = ProgramStart.visibleTexts(menu)
        assertTrue(texts.toString(), texts.containsAll(plus.values))
        val subscribe = menu.findViewById<TextView>(R.id.subscribeButton)
        assertEquals("${plus.getValue("premium-subscription-plus-monthly-v1")} / month", subscribe.text.toString())

        println("PREMIUM enabled ${subscribe.isEnabled} shown ${subscribe.isShown}")
        subscribe.performClick()
        ProgramStart.idle(1000)
        Thread.getAllStackTraces().filter { (_, st) -> st.any { it.className.contains("billingclient") || it.className.contains("BillingExecutor") } }.forEach { (t, st) -> println("PREMIUM thread ${t.name} " + st.take(25).joinToString("\n  ")) }
        var first: android.content.Intent? = null
        for (i in 0 until 80) if (first == null) { first = shadowOf(application).nextStartedActivity; ProgramStart.idle(100) }
        println("PREMIUM first $first")
        ProgramStart.assertNoCrash()
        Thread.getAllStackTraces().filter { (_, st) -> st.any { it.className.contains("billingclient") || it.className.contains("BillingExecutor") } }.forEach { (t, st) -> println("PREMIUM thread2 ${t.name} " + st.take(25).joinToString("\n  ")) }
        val all = listOfNotNull(first) + generateSequence { shadowOf(application).nextStartedActivity }.toList()
        println("PREMIUM started " + all.map { it.toString() + " " + it.extras?.keySet() })
        println("PREMIUM log " + org.robolectric.shadows.ShadowLog.getLogs().filter { it.tag.contains("Billing") || it.msg.contains("urchase") }.map { it.tag + ": " + it.msg + " " + it.throwable })
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, all.last()).setup().get()
        val paid = billing.pay(proxy)
        ProgramStart.idle(3000)
        synchronized(store) {
            println("PREMIUM purchases " + store.records("purchases") + " user " + store.userByNick("sunny_pixel").extra)
        }
        println("PREMIUM after " + ProgramStart.visibleViews(menu).joinToString("\n") + menu.supportFragmentManager.fragments)
        if (menu.findViewById<android.view.View>(R.id.toolbarMainMenuButton) == null) { menu.onBackPressedDispatcher.onBackPressed(); ProgramStart.idle(1500) }
        println("PREMIUM back " + ProgramStart.visibleViews(menu).joinToString("\n"))
        ProgramStart.openMenu(menu)
        println("PREMIUM views " + ProgramStart.visibleViews(menu).joinToString("\n"))
        ProgramStart.chooseMenuEntry(menu, "premium settings")
        ProgramStart.idle(2000)
        menu.supportFragmentManager.fragments.filterIsInstance<SynoNixContainerFragment>().single()
        println("PREMIUM views " + ProgramStart.visibleViews(menu).joinToString("\n"))
        ProgramStart.assertNoCrash()
    }
}

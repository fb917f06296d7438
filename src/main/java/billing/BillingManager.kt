package billing

import android.app.Activity
import app.flow.h_2
import mobi.garlavel.billing.PurchaseFlowStatus

/**
 * Purchase and unlock calls take the Activity that starts the purchase flow.
 */
interface BillingManager {
    fun unlockContent(activity: Activity, contentId: String, forFree: Boolean)
    val subscriptionPrices: h_2<List<SubscriptionPriceInfo>>
    val weekPrice: ProductPrice
    val monthPrice: ProductPrice
    val yearPrice: ProductPrice
    fun initialize()
    fun isReady(): Boolean
    fun hasPendingPurchase(): Boolean
    fun purchaseSubscription(activity: Activity, productId: String, offerId: String)
    val isAvailable: Boolean
    /**
     * Colour nick is offered both as a subscription and as a single purchase.
     */
    fun purchaseColorNickSubscription(activity: Activity, color: String)
    fun purchaseColorNick(activity: Activity, color: String)
    val subscribedProductIds: List<String>
    val purchaseStatus: h_2<PurchaseFlowStatus>
}

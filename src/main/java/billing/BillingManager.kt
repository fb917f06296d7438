/*
 * Declares the billing contract: setup and readiness checks, fixed week, month and year prices, a
 * flow of subscription prices, purchase and unlock actions that take an Activity, and a flow of
 * purchase status.
 */
package billing

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.billing.PurchaseFlowStatus

interface BillingManager {
    fun unlockContent(activity: Activity, contentId: String, forFree: Boolean)
    val subscriptionPrices: Flow<List<SubscriptionPriceInfo>>
    val weekPrice: ProductPrice
    val monthPrice: ProductPrice
    val yearPrice: ProductPrice
    fun initialize()
    fun isReady(): Boolean
    fun hasPendingPurchase(): Boolean
    fun purchaseSubscription(activity: Activity, productId: String, offerId: String)
    val isAvailable: Boolean
    fun purchaseColorNickSubscription(activity: Activity, color: String)
    fun purchaseColorNick(activity: Activity, color: String)
    val subscribedProductIds: List<String>
    val purchaseStatus: Flow<PurchaseFlowStatus>
}

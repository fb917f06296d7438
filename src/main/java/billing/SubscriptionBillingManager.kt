/*
 * Turns the purchase store's state into billing answers for the app. Each purchase method sends a
 * BuyProduct intent to the store. Readiness, availability and price getters read the store's
 * current state at the moment they are called. The purchase status and subscription price flows
 * follow the store's state stream instead. Subscription prices are built from the "premium"
 * product's offers, and each offer's first pricing phase is turned into display strings and
 * per-week amounts.
 */
package billing

import android.app.Activity
import app.assertion.SoftAssert
import app.billing.PurchaseMapper.toPurchase
import app.reducer.PurchaseStore
import com.android.billingclient.api.ProductDetails
import app.views.flow.states
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import mobi.garlavel.billing.PurchaseFlowStatus
import billing.details.PurchaseDetailsHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

class SubscriptionBillingManager(billingStoreLazy: Lazy<PurchaseStore>) : BillingManager {

    /**
     * The store is reached through the Lazy on every access, so nothing forces its creation until
     * a method or initialize() first touches it.
     */
    private val billingStore = billingStoreLazy
    private val store: PurchaseStore
        get() = billingStore.get()

    override fun purchaseSubscription(activity: Activity, productId: String, offerId: String) {
        store.accept(PurchaseStore.Intent.BuyProduct(activity, productId, offerId))
    }

    override fun unlockContent(activity: Activity, contentId: String, forFree: Boolean) {
        // The contentId goes where an offer id goes in the other purchase calls.
        store.accept(PurchaseStore.Intent.BuyProduct(activity, "content_boost", contentId))
    }

    override fun purchaseColorNick(activity: Activity, color: String) {
        store.accept(PurchaseStore.Intent.BuyProduct(activity, "color_nick_subscription_week", color))
    }

    /**
     * Null statuses are dropped and equal consecutive values are merged, so collectors only see
     * real status changes.
     */
    override val purchaseStatus: Flow<PurchaseFlowStatus>
        get() = store.states.map { it.purchaseFlowStatus }.filterNotNull().distinctUntilChanged()

    /**
     * Both a live connection and at least one loaded product detail are required, so an empty
     * product list reports not ready even when connected.
     */
    override fun isReady(): Boolean =
        store.state.connectionStatus == ConnectionState.AVAILABLE &&
                store.state.productDetails.isNotEmpty()

    /**
     * False whenever a purchase flow is active. Otherwise it is true when content boost is held,
     * or when no filtered purchases exist.
     */
    override val isAvailable: Boolean
        get() = !store.state.isPurchaseFlowActive() &&
                (store.state.hasContentBoost() || PurchaseDetailsHelper.filterPurchases(store.state.purchases).isEmpty())

    override fun hasPendingPurchase(): Boolean {
        // Returns false for an empty filtered list. Otherwise it checks each mapped purchase
        // against the two color-nick product ids.
        return PurchaseDetailsHelper.filterPurchases(store.state.purchases)
            .map { purchase -> purchase.toPurchase() }
            .any { purchase ->
                PurchaseDetailsHelper.productIdOf(purchase) == "color_nick_subscription_month" ||
                        PurchaseDetailsHelper.productIdOf(purchase) == "color_nick_subscription_week"
            }
    }

    /**
     * The order follows whatever filterPurchases returns.
     */
    override val subscribedProductIds: List<String>
        get() = PurchaseDetailsHelper.filterPurchases(store.state.purchases)
            .map { purchase -> purchase.productId }

    /**
     * Offers whose base plan id is not in this set are left out of the emitted list.
     */
    override val subscriptionPrices: Flow<List<SubscriptionPriceInfo>>
        get() = getSubscriptionPrices("premium", setOf(
            "premium-subscription-plus-weekly-v1", "premium-subscription-plus-monthly-v1",
            "premium-subscription-plus-yearly-v1", "premium-subscription-basic-weekly-v1",
            "premium-subscription-basic-monthly-v1", "premium-subscription-basic-yearly-v1"
        ))

    override val weekPrice: ProductPrice
        get() {
            // With no matching details, price stays null and every field falls back to an empty
            // string or 0.
            val productDetails = store.state.productDetails.find { it.productId == "content_boost" }
            val price = productDetails?.let { PurchaseDetailsHelper.oneTimeOfferDetails(it) }
            val isFree = store.state.hasContentBoost()
            return ProductPrice(
                price = if (isFree) "" else price?.formattedPrice ?: "",
                isFree = isFree,
                currencyCode = price?.priceCurrencyCode ?: "",
                priceAmount = price?.priceAmountMicros ?: 0L
            )
        }

    override val monthPrice: ProductPrice
        get() {
            val productDetails = store.state.productDetails.find { it.productId == "color_nick_subscription_week" }
            val price = productDetails?.let { PurchaseDetailsHelper.oneTimeOfferDetails(it) }
            return ProductPrice(
                price = price?.formattedPrice ?: "",
                isFree = false,
                currencyCode = price?.priceCurrencyCode ?: "",
                priceAmount = price?.priceAmountMicros ?: 0L
            )
        }

    override val yearPrice: ProductPrice
        get() {
            val productDetails = store.state.productDetails.find { it.productId == "color_nick_subscription_month" }
            val price = productDetails?.let { PurchaseDetailsHelper.oneTimeOfferDetails(it) }
            return ProductPrice(
                price = price?.formattedPrice ?: "",
                isFree = false,
                currencyCode = price?.priceCurrencyCode ?: "",
                priceAmount = price?.priceAmountMicros ?: 0L
            )
        }

    override fun purchaseColorNickSubscription(activity: Activity, color: String) {
        store.accept(PurchaseStore.Intent.BuyProduct(activity, "color_nick_subscription_month", color))
    }

    override fun initialize() {
        // Forces the lazily provided store to be created
        store
    }

    /**
     * Get subscription prices for the given product
     */
    private fun getSubscriptionPrices(productId: String, planIds: Set<String>): Flow<List<SubscriptionPriceInfo>> {
        // distinctUntilChanged on the product list means prices are rebuilt only when that list
        // changes. filterNotNull holds back any emission until the product exists with
        // subscription offers.
        return store.states
            .map { state -> state.productDetails }
            .distinctUntilChanged()
            .map { productDetails ->
                productDetails.find { it.productId == productId }?.subscriptionOfferDetails
            }
            .filterNotNull()
            .map { offerDetails ->
                val offers = offerDetails.filter { it.basePlanId in planIds }

                // The output keeps the order of the offer list after filtering.
                offers.map { offer ->
                    val pricingPhase: ProductDetails.PricingPhase? = offer.pricingPhases.pricingPhaseList.firstOrNull()
                    // A missing phase is only soft-reported, and the offer is then priced at 0
                    // micros.
                    if (pricingPhase == null) {
                        SoftAssert.fail("No pricing phase for premium profile")
                    }
                    val offerPlanId = offer.basePlanId
                    val duration = toDuration(offerPlanId)
                    val fullPrice = pricingPhase?.priceAmountMicros ?: 0L
                    // Integer division drops any leftover micros. For example, a monthly
                    // 20_000_000 gives 5_000_000 per week, shown as "5.00". A yearly 52_000_000
                    // gives 1_000_000.
                    val partialPrice = when (duration) {
                        SubscriptionDuration.WEEK -> fullPrice
                        SubscriptionDuration.MONTH -> fullPrice / 4
                        SubscriptionDuration.YEAR -> fullPrice / 52
                    }
                    val currency = pricingPhase?.priceCurrencyCode ?: ""
                    // The symbol is looked up in the US locale, so it does not change with the
                    // device language.
                    val currencySymbol = Currency.getInstance(currency).getSymbol(Locale.US)
                    SubscriptionPriceInfo(
                        id = offerPlanId,
                        duration = duration,
                        fullPrice = currencySymbol + formatPriceText(fullPrice),
                        weekPrice = currencySymbol + formatPriceText(partialPrice),
                        rawCost = floorPriceUnits(fullPrice),
                        priceMicros = fullPrice,
                        currencyCode = currency
                    )
                }
            }
    }

    /**
     * Format price from price amount micros
     */
    private fun formatPriceText(priceMicros: Long): String {
        // Micros become units with two decimals, for example 4_999_999 becomes "5.00". The decimal
        // separator follows the default locale.
        return String.format("%.2f", priceMicros / 1_000_000.0)
    }

    /**
     * Price units from price amount micros, rounded to 2 decimal places (flooring)
     */
    private fun floorPriceUnits(priceMicros: Long): Double {
        // Unlike formatPriceText, this truncates downward. For example, 4_999_999 micros gives
        // 4.99 rather than 5.00.
        return BigDecimal(priceMicros / 1_000_000.0)
            .setScale(2, RoundingMode.FLOOR)
            .toDouble()
    }

    /**
     * Convert subscription plan id to the subscription duration
     */
    private fun toDuration(subscriptionPlanId: String): SubscriptionDuration {
        // Any id not listed here is soft-reported and treated as WEEK, so its weekly price equals
        // its full price.
        return when (subscriptionPlanId) {
            "premium-subscription-basic-yearly-v1" -> SubscriptionDuration.YEAR
            "wallet-premium-profile-weekly-plan" -> SubscriptionDuration.WEEK
            "premium-subscription-plus-monthly-v1" -> SubscriptionDuration.MONTH
            "premium-subscription-basic-monthly-v1" -> SubscriptionDuration.MONTH
            "premium-subscription-plus-weekly-v1" -> SubscriptionDuration.WEEK
            "wallet-premium-profile-monthly-plan" -> SubscriptionDuration.MONTH
            "premium-subscription-basic-weekly-v1" -> SubscriptionDuration.WEEK
            "premium-subscription-plus-yearly-v1" -> SubscriptionDuration.YEAR
            else -> {
                SoftAssert.fail("Unknown premium profile duration")
                SubscriptionDuration.WEEK
            }
        }
    }

}

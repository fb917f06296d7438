/*
 * Builds and logs "Transaction Started", "Transaction Accepted" and "Transaction Error" analytics
 * events through extension functions on AnalyticsTracker, each wrapping one TransactionProperty in
 * TransactionProperties inside a GenericAnalyticsEvent2. The accepted and error calls branch on
 * whether the product id is in SubscriptionProductIds.premiumProductIds. Premium subscriptions
 * take their price from the subscription offer whose basePlanId equals content, and their item and
 * duration from a fixed offer-id table. Other products take their price from
 * PurchaseDetailsHelper.oneTimeOfferDetails and their type, item type and duration from sku-name
 * tables. Numeric error codes become strings through mapHttpCodeToError on the premium backend
 * path and through mapBillingErrorCode on the other paths, and the object keeps no state.
 */
package app.billing.analytics

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.assertion.SoftAssert
import billing.SubscriptionProductIds
import billing.details.PurchaseDetailsHelper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails

/**
 * Transaction events for purchases and subscriptions.
 */
object PurchaseAnalytics {
    /**
     * Picks the offer whose basePlanId equals offerId and takes the first entry of its pricingPhaseList. Gives
     * null when the details are null or no offer matches, but first() throws if that list is
     * empty.
     */
    private fun ProductDetails?.findOfferDetails(offerId: String) =
        this?.subscriptionOfferDetails
            ?.firstOrNull {
                // The match is on basePlanId, so content must be a base plan id such as those
                // listed in getPlanTypeAndPeriod; any other id gives null, and callers then report
                // cost 0 and an empty currency.
                it.basePlanId == offerId
            }
            ?.pricingPhases
            ?.pricingPhaseList?.first()

    /**
     * Maps an offer id to an (item, duration) pair, and the basic, plus and wallet variants of one
     * period give the same pair: "premium-subscription-plus-monthly-v1" gives ("premium_month",
     * "month"). A null or unknown id gives two empty strings, not null.
     */
    private fun getPlanTypeAndPeriod(offerId: String?): Pair<String, String> {
        return when (offerId) {
            "premium-subscription-basic-weekly-v1" -> {
                "premium_week" to "WEEK".lowercase()
            }
            "premium-subscription-basic-monthly-v1" -> {
                "premium_month" to "MONTH".lowercase()
            }
            "premium-subscription-basic-yearly-v1" -> {
                "premium_year" to "YEAR".lowercase()
            }
            "premium-subscription-plus-weekly-v1" -> {
                "premium_week" to "WEEK".lowercase()
            }
            "premium-subscription-plus-monthly-v1" -> {
                "premium_month" to "MONTH".lowercase()
            }
            "premium-subscription-plus-yearly-v1" -> {
                "premium_year" to "YEAR".lowercase()
            }
            "wallet-premium-profile-weekly-plan" -> {
                "premium_week" to "WEEK".lowercase()
            }
            "wallet-premium-profile-monthly-plan" -> {
                "premium_month" to "MONTH".lowercase()
            }
            else -> {
                "" to ""
            }
        }
    }

    /**
     * Integer division truncates sub-cent fractions: 4,990,000 micros / 10,000 = 499 cents, and
     * 4,995,000 micros also gives 499.
     */
    private fun Long.microsToCents(): Int = (this / 10000).toInt()

    /**
     * Always reports the product as a premium subscription whatever its productId; content serves
     * both as the base plan id for the price lookup and as the key for item and duration.
     */
    fun AnalyticsTracker.trackPurchaseStarted(
        productDetails: ProductDetails,
        content: String
    ) {
        val offerDetails = productDetails.findOfferDetails(content)
        logEvent(
            event = GenericAnalyticsEvent2(
                eventName = "Transaction Started",
                properties = TransactionProperties(
                    transaction = TransactionProperty(
                        cost = offerDetails?.priceAmountMicros?.microsToCents() ?: 0,
                        currencyCode = offerDetails?.priceCurrencyCode ?: "",
                        type = "subscription",
                        itemType = "premium",
                        item = getPlanTypeAndPeriod(content).first,
                        duration = getPlanTypeAndPeriod(content).second

                    )
                )
            )
        )
    }

    fun AnalyticsTracker.trackPurchaseAccepted(
        productDetails: ProductDetails,
        purchase: Purchase?,
        content: String
    ) {
        // Ids in the premium list go to the subscription-offer path; every other id falls to the
        // one-time pricing and sku-name tables below.
        if (SubscriptionProductIds.premiumProductIds.contains(productDetails.productId)) {
            trackAcceptedPurchase(productDetails, purchase, content)
        } else {
            // A null pricing result gives cost 0 and a null currency, where the premium path sends
            // an empty string; here the currency is lowercased and item is the raw content rather
            // than a plan name.
            val pricing = PurchaseDetailsHelper.oneTimeOfferDetails(productDetails)
            logEvent(
                event = GenericAnalyticsEvent2(
                    eventName = "Transaction Accepted",
                    properties = TransactionProperties(
                        transaction = TransactionProperty(
                            cost = pricing?.priceAmountMicros?.microsToCents() ?: 0,
                            currencyCode = pricing?.priceCurrencyCode?.lowercase(),
                            type = productDetails.productId.getSkuType(),
                            itemType = productDetails.productId.getSkuItemType(),
                            item = content,
                            orderId = purchase?.orderId,
                            duration = productDetails.productId.getSkuDuration()
                        )
                    )
                )
            )
        }
    }

    /**
     * Produces three shapes: a premium product goes to trackErrorPurchase with HTTP mapping, other
     * non-null details use the sku tables, and null details send only the error fields.
     */
    fun AnalyticsTracker.trackPurchaseError(
        productDetails: ProductDetails?,
        httpResponseCode: Int,
        orderId: String?,
        content: String
    ) {
        // Note that the non-premium branches pass the same httpResponseCode through
        // mapBillingErrorCode rather than mapHttpCodeToError, so 402 here becomes "error".
        if (SubscriptionProductIds.premiumProductIds.contains(productDetails?.productId)) {
            trackErrorPurchase(productDetails, httpResponseCode, orderId, content)
        } else {
            if (productDetails != null) {
                val pricing = PurchaseDetailsHelper.oneTimeOfferDetails(productDetails)
                logEvent(
                    event = GenericAnalyticsEvent2(
                        eventName = "Transaction Error",
                        properties = TransactionProperties(
                            transaction = TransactionProperty(
                                cost = pricing?.priceAmountMicros?.microsToCents() ?: 0,
                                currencyCode = pricing?.priceCurrencyCode?.lowercase(),
                                type = productDetails.productId.getSkuType(),
                                itemType = productDetails.productId.getSkuItemType(),
                                item = content,
                                orderId = orderId,
                                error = httpResponseCode.mapBillingErrorCode(),
                                duration = productDetails.productId.getSkuDuration(),
                                errorFrom = "backend"
                            )
                        )
                    )
                )
            } else {
                // With no details there is no price or sku to report, so only the mapped error and
                // errorFrom are filled.
                logEvent(
                    event = GenericAnalyticsEvent2(
                        eventName = "Transaction Error",
                        properties = TransactionProperties(
                            transaction = TransactionProperty(
                                cost = null,
                                currencyCode = null,
                                type = null,
                                itemType = null,
                                item = null,
                                error = httpResponseCode.mapBillingErrorCode(),
                                errorFrom = "backend"
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends the same fields as trackPurchaseStarted plus orderId, which becomes an empty string
     * when purchase is null, whereas the non-premium accepted branch sends null.
     */
    private fun AnalyticsTracker.trackAcceptedPurchase(
        productDetails: ProductDetails,
        purchase: Purchase?,
        content: String
    ) {
        val offerDetails = productDetails.findOfferDetails(content)
        logEvent(
            event = GenericAnalyticsEvent2(
                eventName = "Transaction Accepted",
                properties = TransactionProperties(
                    transaction = TransactionProperty(
                        cost = offerDetails?.priceAmountMicros?.microsToCents() ?: 0,
                        currencyCode = offerDetails?.priceCurrencyCode ?: "",
                        type = "subscription",
                        itemType = "premium",
                        item = getPlanTypeAndPeriod(content).first,
                        orderId = purchase?.orderId ?: "",
                        duration = getPlanTypeAndPeriod(content).second

                    )
                )
            )
        )
    }

    /**
     * productDetails may be null here; findOfferDetails then gives null and the event carries cost
     * 0 and an empty currency. The status goes through mapHttpCodeToError, so 409 is reported as
     * "re_purchase_with_same_transaction".
     */
    private fun AnalyticsTracker.trackErrorPurchase(
        productDetails: ProductDetails?,
        httpResponseCode: Int,
        orderId: String?,
        content: String
    ) {
        val offerDetails = productDetails.findOfferDetails(content)
        logEvent(
            event = GenericAnalyticsEvent2(
                eventName = "Transaction Error",
                properties = TransactionProperties(
                    transaction = TransactionProperty(
                        cost = offerDetails?.priceAmountMicros?.microsToCents() ?: 0,
                        currencyCode = offerDetails?.priceCurrencyCode ?: "",
                        type = "subscription",
                        itemType = "premium",
                        item = getPlanTypeAndPeriod(content).first,
                        orderId = orderId,
                        error = httpResponseCode.mapHttpCodeToError(),
                        duration = getPlanTypeAndPeriod(content).second,
                        errorFrom = "backend"

                    )
                )
            )
        )
    }

    /**
     * Reports a store-side failure with no product context. The code goes through
     * mapBillingErrorCode, so 1 gives "user_canceled" and 6 gives "error".
     */
    fun AnalyticsTracker.trackStoreError(errorCode: Int) {
        logEvent(
            event = GenericAnalyticsEvent2(
                eventName = "Transaction Error",
                properties = TransactionProperties(
                    transaction = TransactionProperty(
                        cost = null,
                        currencyCode = null,
                        type = null,
                        itemType = null,
                        item = null,
                        error = errorCode.mapBillingErrorCode(),
                        errorFrom = "store"
                    )
                )
            )
        )
    }

    /**
     * Unmapped codes fall through as their decimal text, so 403 becomes "403" and the error string
     * is never empty.
     */
    private fun Int.mapHttpCodeToError(): String = when (this) {
        402 -> "store_refused_transaction"
        409 -> "re_purchase_with_same_transaction"
        417 -> "invalid_purchase_payload"
        422 -> "invalid_purchase_item"
        400 -> "unsupported_receipt_type"
        500 -> "backend_unavailable"
        504 -> "store_unavailable"
        else -> this.toString()
    }

    /**
     * Only the two subscription skus get a duration; the two one-time skus give null. An unknown
     * sku is reported through SoftAssert.fail with the sku in the message and then yields an empty
     * string.
     */
    private fun String.getSkuDuration(): String? =
        when (this) {
            "color_nick_subscription_week" -> {
                "1_week"
            }
            "color_nick_subscription_month" -> {
                "4_weeks"
            }
            "promote_account" -> null
            "content_boost" -> null
            else -> {
                SoftAssert.fail("unsupported sku in analytics: $this")
                ""
            }
        }

    /**
     * The receiver is nullable, so a null id reaches the else branch; its failure message is the
     * only one of the three tables that omits the sku.
     */
    private fun String?.getSkuType(): String =
        when (this) {
            "color_nick_subscription_week" -> "subscription"
            "color_nick_subscription_month" -> "subscription"
            "promote_account" -> "purchase"
            "content_boost" -> "purchase"
            else -> {
                SoftAssert.fail("unsupported sku in analytics")
                ""
            }
        }

    /**
     * Both nick color skus share the item type "nick_color", so week and month differ only in
     * duration.
     */
    private fun String?.getSkuItemType(): String =
        when (this) {
            "color_nick_subscription_week" -> "nick_color"
            "color_nick_subscription_month" -> "nick_color"
            "promote_account" -> "account_promo"
            "content_boost" -> "content_boost"
            else -> {
                SoftAssert.fail("unsupported sku in analytics: $this")
                ""
            }
        }

    // Billing response codes reported by the store
    private fun Int.mapBillingErrorCode(): String = when (this) {
        -2 -> "feature_not_supported"
        -1 -> "service_disconnected"
        1 -> "user_canceled"
        2 -> "service_unavailable"
        3 -> "billing_unavailable"
        4 -> "item_unavailable"
        5 -> "developer_error"
        7 -> "item_already_owned"
        // Any code without an entry, including 0 and 6, maps to the generic "error".
        8 -> "item_not_owned"
        else -> {
            "error"
        }
    }
}

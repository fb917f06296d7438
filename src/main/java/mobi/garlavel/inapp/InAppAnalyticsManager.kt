/*
 * Turns in-app purchase events into calls on InnerEventsTracker. The public click methods log a
 * transaction start using fixed category and type strings. Store and backend results go through
 * the private sku helpers, which map each of four known SKUs to a category, product type, source
 * id and duration, and report any other SKU through SoftAssert. The premium product skips those
 * helpers and is keyed by its base plan id. Source ids are read at tracking time from
 * InAppsPrefsCache and the auth session, so both must be set before the matching event is tracked.
 */
package mobi.garlavel.inapp

import co.`milavia`.bricks.SoftAssert
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.social.auth.AuthSessionManager

class InAppAnalyticsManager @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val authSessionManager: AuthSessionManager,
    private val prefsCache: InAppsPrefsCache
) {

    /**
     * Maps a SKU to its analytics category. An unknown SKU triggers a soft assertion and yields an
     * empty string, and the other sku helpers below do the same.
     */
    private fun getSkuCategory(sku: String): String =
        when (sku) {
            "content_boost" -> "purchase"
            "promote_account" -> "purchase"
            "color_nick_subscription_week" -> "subscription"
            "color_nick_subscription_month" -> "subscription"
            else -> {
                SoftAssert.fail("unsupported sku in analytics")
                ""
            }
        }

    /**
     * The source id is read when the event is tracked. It is the last boosted content id (empty if
     * none is stored), the logged-in user's uid for account promotion, or the last chosen value
     * saved for either nick colour plan.
     */
    private fun getSkuSourceId(sku: String): String =
        when (sku) {
            "content_boost" -> prefsCache.getLastBoostedContentId() ?: ""
            "promote_account" -> authSessionManager.authSession.uid
            "color_nick_subscription_week" -> prefsCache.getLastChoosenGarviVo()
            "color_nick_subscription_month" -> prefsCache.getLastChoosenGarviVo()
            else -> {
                SoftAssert.fail("unsupported sku in analytics")
                ""
            }
        }

    /**
     * Only the two subscriptions have a duration; one-off purchases report null.
     */
    private fun getSkuDuration(sku: String): String? =
        when (sku) {
            "content_boost" -> null
            "promote_account" -> null
            "color_nick_subscription_week" -> "1_week"
            "color_nick_subscription_month" -> "4_weeks"
            else -> {
                SoftAssert.fail("unsupported sku in analytics: $sku")
                ""
            }
        }

    /**
     * Maps a premium base plan id to a plan type and period: the weekly plan gives "premium_week"
     * and "week". Any other id, including null, gives two empty strings.
     */
    private fun getPremiumPlanInfo(planId: String?): Pair<String, String> =
        when (planId) {
            "wallet-premium-profile-weekly-plan" -> "premium_week" to "WEEK".lowercase()
            "wallet-premium-profile-monthly-plan" -> "premium_month" to "MONTH".lowercase()
            else -> "" to ""
        }

    private fun getSkuProductType(sku: String): String =
        when (sku) {
            "content_boost" -> "content_boost"
            "promote_account" -> "account_promo"
            "color_nick_subscription_week" -> "nick_color"
            "color_nick_subscription_month" -> "nick_color"
            else -> {
                SoftAssert.fail("unsupported sku in analytics: $sku")
                ""
            }
        }

    /**
     * Picks the first pricing phase of the subscription offer whose base plan matches
     * subscriptionId. It returns null when the details, the offers or a match are missing, and
     * callers turn that into price 0 and an empty currency.
     */
    private fun findPricingPhase(productDetails: ProductDetails?, subscriptionId: String?) =
        productDetails?.subscriptionOfferDetails
            ?.find { it.basePlanId == subscriptionId }
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()

    private fun trackPremiumTransactionAccepted(
        productDetails: ProductDetails,
        purchase: Purchase?,
        subscriptionId: String?
    ) {
        // The price comes from the matched plan's first phase rather than the product's default
        // pricing, so the weekly and monthly plans of one product each report their own amount.
        val price = InAppUtils.getPriceForAnalytics(findPricingPhase(productDetails, subscriptionId)?.priceAmountMicros ?: 0)
        val (analyticsPremiumPlanType, analyticsPremiumPlanPeriod) = getPremiumPlanInfo(subscriptionId)
        innerEventsTracker.trackInAppTransactionAccepted(
            price,
            findPricingPhase(productDetails, subscriptionId)?.priceCurrencyCode ?: "",
            "subscription",
            "premium",
            analyticsPremiumPlanType,
            purchase?.orderId ?: "",
            analyticsPremiumPlanPeriod
        )
    }

    /**
     * Follows the accepted path but adds the mapped backend error code and the "backend" error
     * origin. orderId is passed through even when it is null.
     */
    private fun trackPremiumTransactionError(
        productDetails: ProductDetails,
        httpResponseCode: Int,
        orderId: String?,
        subscriptionId: String?
    ) {
        val price = InAppUtils.getPriceForAnalytics(findPricingPhase(productDetails, subscriptionId)?.priceAmountMicros ?: 0)
        val (analyticsPremiumPlanType, analyticsPremiumPlanPeriod) = getPremiumPlanInfo(subscriptionId)
        innerEventsTracker.trackInAppTransactionError(
            price,
            findPricingPhase(productDetails, subscriptionId)?.priceCurrencyCode ?: "",
            "subscription",
            "premium",
            analyticsPremiumPlanType,
            orderId,
            InAppUtils.getBackendErrorForAnalytics(httpResponseCode),
            "backend",
            analyticsPremiumPlanPeriod
        )
    }

    /**
     * Unlike the other click trackers, the caller supplies sku and duration here, and a null
     * currency is sent as an empty string.
     */
    fun trackBuyPremiumClick(price: Long, sku: String, duration: String, currencyCode: String?) {

        innerEventsTracker.trackInAppTransactionStart(
            InAppUtils.getPriceForAnalytics(price),
            currencyCode ?: "",
            "subscription",
            "premium",
            sku,
            duration
        )
    }

    /**
     * The source id here is the current user's uid, taken via getSkuSourceId, so a logged-in
     * session is expected.
     */
    fun trackBuyPromoteClick(priceAmount: Long, currencyCode: String) {
        innerEventsTracker.trackInAppTransactionStart(
            InAppUtils.getPriceForAnalytics(priceAmount),
            currencyCode,
            "purchase",
            "account_promo",
            getSkuSourceId("promote_account"),
            null
        )
    }

    /**
     * The content id is passed in directly, whereas the accepted and error paths read it from the
     * prefs cache.
     */
    fun trackByBoostMemeClick(priceAmount: Long, currencyCode: String, contentId: String) {
        innerEventsTracker.trackInAppTransactionStart(
            InAppUtils.getPriceForAnalytics(priceAmount),
            currencyCode,
            "purchase",
            "content_boost",
            contentId,
            null
        )
    }

    fun trackByColorNickMonthClick(priceAmount: Long, currencyCode: String, color: String) {
        innerEventsTracker.trackInAppTransactionStart(
            InAppUtils.getPriceForAnalytics(priceAmount),
            currencyCode,
            "subscription",
            "nick_color",
            color,
            "4_weeks"
        )
    }

    fun trackByColorNickWeekClick(priceAmount: Long, currencyCode: String, color: String) {
        innerEventsTracker.trackInAppTransactionStart(
            InAppUtils.getPriceForAnalytics(priceAmount),
            currencyCode,
            "subscription",
            "nick_color",
            color,
            "1_week"
        )
    }

    fun trackContentBoostPopupViewed(contentId: String) {
        innerEventsTracker.trackContentBoostPopupViewed(contentId)
    }

    /**
     * A store failure carries no product, so only the mapped store error code and the "store"
     * origin are sent.
     */
    fun trackTransactionFailedOnStore(errorCode: Int) {
        innerEventsTracker.trackInAppTransactionErrorNoSku(
            InAppUtils.getStoreErrorForAnalytics(errorCode),
            "store"
        )
    }

    fun trackTransactionAcceptedOnStore(productDetails: ProductDetails, purchase: Purchase?, offerId: String?) {
        // The premium product is matched by id before the sku helpers run, because they do not
        // know it and would fire soft assertions.
        if (productDetails.productId == "wallet_premium_profile") {
            trackPremiumTransactionAccepted(productDetails, purchase, offerId)
            return
        }

        // The price uses pricing(), but the currency comes from the first phase of the first
        // subscription offer and is lowercased. When the product has no subscription offers, the
        // currency is an empty string.
        innerEventsTracker.trackInAppTransactionAccepted(
            InAppUtils.getPriceForAnalytics(productDetails.pricing()?.priceAmountMicros ?: 0),
            productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode?.lowercase()
                ?: "",
            getSkuCategory(productDetails.productId),
            getSkuProductType(productDetails.productId),
            getSkuSourceId(productDetails.productId),
            purchase?.orderId ?: "",
            getSkuDuration(productDetails.productId)
        )
    }

    fun trackTransactionFailedOnBackend(productDetails: ProductDetails?, httpResponseCode: Int, orderId: String?, offerId: String?) {
        // Branch order matters. The premium check runs first and is false for null details; next
        // comes any other product; a product-less error is sent only when details are missing.
        when {
            productDetails?.productId == "wallet_premium_profile" -> {
                trackPremiumTransactionError(productDetails, httpResponseCode, orderId, offerId)
            }

            productDetails != null -> {
                // Here the currency comes from pricing() and stays null if pricing is absent,
                // unlike the empty-string fallback on the accepted path.
                innerEventsTracker.trackInAppTransactionError(
                    InAppUtils.getPriceForAnalytics(productDetails.pricing()?.priceAmountMicros ?: 0),
                    productDetails.pricing()?.priceCurrencyCode?.lowercase(),
                    getSkuCategory(productDetails.productId),
                    getSkuProductType(productDetails.productId),
                    getSkuSourceId(productDetails.productId),
                    orderId,
                    InAppUtils.getBackendErrorForAnalytics(httpResponseCode),
                    "backend",
                    getSkuDuration(productDetails.productId)
                )
            }

            else -> {
                innerEventsTracker.trackInAppTransactionErrorNoSku(
                    InAppUtils.getBackendErrorForAnalytics(httpResponseCode),
                    "backend"
                )
            }
        }
    }
}

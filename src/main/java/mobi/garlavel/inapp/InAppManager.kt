/*
 * Wraps a billing client, a purchase repository and a prefs cache to show product prices, start
 * purchases and report purchase-flow status. Price getters look up ProductDetails in the client's
 * product list by product id and turn them into PriceInfo or PremiumProfilePriceInfo. Buy methods
 * call buySku and then hand back the client's one shared purchase-flow status LiveData, or a Flow
 * over it, so every purchase reports through the same stream. Construction starts the client's
 * data source connections and drops the "wallet_premium_profile" entry whenever the auth session
 * turns invalid. Content boost pricing and transaction gating also read the last boosted content
 * id kept in the prefs cache.
 */
package mobi.garlavel.inapp

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import co.`milavia`.bricks.SoftAssert
import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.premium.shared.data.PremiumProfileDuration
import mobi.garlavel.premium.shared.data.PremiumProfilePriceInfo
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.billing.PurchaseFlowStatus

@Singleton
class InAppManager @Inject constructor(
    private val billingClient: GarlaVelBillingClient,
    private val inAppRepository: InAppPurchaseRepository,
    private val inAppsPrefsCache: InAppsPrefsCache,
    private val context: Context,
    authSessionManager: AuthSessionManager,
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider

) {
    /**
     * Display price, ISO currency code and raw amount in micros; when the product is not found
     * these are empty strings and 0.
     */
    class PriceInfo(val price: String, val isFree: Boolean, val currencyCode: String, val priceAmount: Long)

    /**
     * Skips null LiveData values and copies each status into a new PurchaseFlowStatus with the
     * same status and error.
     */
    private val statusFlow = billingClient.purchaseFlowStatusLiveData.asFlow()
        .filterNotNull()
        .map { PurchaseFlowStatus(it.status, it.error) }

    init {
        billingClient.startDataSourceConnections()

        // Only false emissions, meaning the session is no longer valid, trigger the drop, and the
        // collection runs on the IO dispatcher.
        authSessionManager.userSessionValidFlow
            .filter { !it }
            .onEach {
                dropWalletPremiumProfile()
            }
            .launchIn(CoroutineScope(coroutinesDispatchersProvider.ioDispatcher))
    }

    private fun dropWalletPremiumProfile() {
        billingClient.dropBySku("wallet_premium_profile")
    }

    /**
     * Divides as a Double, then truncates to two decimals with FLOOR, e.g. 4_999_999 micros ->
     * 4.999999 -> 4.99.
     */
    private fun microsToAmount(priceMicros: Long): Double {
        return BigDecimal(priceMicros / 1E06)
            .setScale(2, RoundingMode.FLOOR).toDouble()
    }

    /**
     * Uses the default locale, so the decimal separator can differ by device; 4_990_000 micros ->
     * "4.99" in a US locale.
     */
    private fun formatPriceMicros(priceMicros: Long): String {
        return String.format("%.2f", priceMicros / 1E06)
    }

    /**
     * A null product or missing pricing gives an empty price and currency code and an amount of 0.
     */
    private fun priceInfo(productDetails: ProductDetails?, isFree: Boolean = false): PriceInfo {
        val priceDetails = productDetails?.pricing()
        return PriceInfo(
            priceDetails?.formattedPrice ?: "",
            isFree,
            priceDetails?.priceCurrencyCode ?: "",
            priceDetails?.priceAmountMicros ?: 0
        )
    }

    /**
     * True only when fetchWithValidated(false) holds a content_boost entry and no boosted content
     * id is stored yet.
     */
    private fun isFreeContentBoostAvailable(): Boolean {
        val contentBoostSku = "content_boost"
        return inAppRepository.fetchWithValidated(false).any { it.productId() == contentBoostSku } &&
            inAppsPrefsCache.getLastBoostedContentId().isNullOrEmpty()
    }

    fun getBoostContentPrice(): PriceInfo {
        val contentBoostSku = "content_boost"
        val contentBoostProduct =
            billingClient.productDetailsList.find { it.productId == contentBoostSku }
        val price = priceInfo(contentBoostProduct)

        // When free, only the text is replaced by the localized "free" string, while currency and
        // amount still come from the store product and stay empty or 0 if it is missing.
        return if (isFreeContentBoostAvailable()) {
            PriceInfo(
                context.getString(mobi.garlavel.R.string.iap_free),
                true,
                price.currencyCode,
                price.priceAmount
            )
        } else {
            price
        }
    }

    fun getColoredNickPriceMonth(): PriceInfo {
        return priceInfo(
            billingClient.productDetailsList
                .find { it.productId == "color_nick_subscription_month" }
        )
    }

    fun getColoredNickPriceWeek(): PriceInfo {
        return priceInfo(
            billingClient.productDetailsList
                .find { it.productId == "color_nick_subscription_week" }
        )
    }

    /**
     * Returns the shared status LiveData rather than one tied to this purchase, so an observer
     * also sees statuses from other purchase calls until it is removed with removeFlowObserver.
     */
    fun buyColoredNickMonth(activity: Activity): LiveData<PurshaseFlowStatus> {
        billingClient.buySku(activity, "color_nick_subscription_month", forFree = false)
        return billingClient.purchaseFlowStatusLiveData
    }

    fun buyColoredNickWeek(activity: Activity): LiveData<PurshaseFlowStatus> {
        billingClient.buySku(activity, "color_nick_subscription_week", forFree = false)
        return billingClient.purchaseFlowStatusLiveData
    }

    /**
     * The content id is saved before the purchase starts, and this method does not clear it if the
     * flow ends without a purchase.
     */
    fun buyContentBoost(activity: Activity, contentId: String, forFree: Boolean = false): LiveData<PurshaseFlowStatus> {
        inAppsPrefsCache.saveLastBoostedContentId(contentId)
        billingClient.buySku(activity, "wallet_premium_profile", forFree = forFree)
        return billingClient.purchaseFlowStatusLiveData
    }

    /**
     * Unlike the other buy methods this passes an offer id, and unlike getPurchaseFlowStatus the
     * returned flow is neither null-filtered nor copied.
     */
    fun buyPremiumProfile(activity: Activity, sku: String, offerId: String): Flow<PurshaseFlowStatus> {
        billingClient.buySku(activity, sku, offerId, false)
        return billingClient.purchaseFlowStatusLiveData.asFlow()
    }

    fun buyPromoteAccount(activity: Activity): LiveData<PurshaseFlowStatus> {
        billingClient.buySku(activity, "promote_account", forFree = false)
        return billingClient.purchaseFlowStatusLiveData
    }

    fun isUnvalidatedColoredNickTransactionPresent(): Boolean {
        return inAppRepository.fetchWithValidated(false).any {
            it.productId() == "color_nick_subscription_month" ||
                it.productId() == "color_nick_subscription_week"
        }
    }

    /**
     * Waits until the client reports ready, then emits whether the repository holds an entry for
     * wallet_premium_profile, and emits again on each later true readiness value.
     */
    fun isUnvalidatedPremiumProfilePresent(): Flow<Boolean> {
        return billingClient.isReadyFlow()
            .filter { it }
            .map {
                inAppRepository.getBySku("wallet_premium_profile") != null
            }
    }

    /**
     * Recomputed on every read; orEmpty() lets productDetailsList be null here.
     */
    val promoteAccountPrice: PriceInfo
        get() = priceInfo(
            billingClient.productDetailsList.orEmpty()
                .find { it.productId == "promote_account" }
        )

    fun getPurchaseFlowStatus() = statusFlow

    /**
     * Emits a new list each time the product list holds wallet_premium_profile with offer details,
     * and product lists without them are skipped by filterNotNull.
     */
    fun getPremiumProfilePriceFlow(): Flow<List<PremiumProfilePriceInfo>> {
        return billingClient
            .productDetailsListFlow
            .map { products ->
                products.find { it.productId == "wallet_premium_profile" }?.subscriptionOfferDetails
            }
            .filterNotNull()
            .map { offersDetailsList ->
                offersDetailsList
                    .filter {
                        // Only the monthly and weekly base plans pass, so the fallback branch of
                        // getDurationFromPlanId is not reached from here.
                        it.basePlanId == "wallet-premium-profile-monthly-plan" ||
                            it.basePlanId == "wallet-premium-profile-weekly-plan"
                    }
                    .map { offersDetails ->
                        val pricingPhase =
                            offersDetails.pricingPhases.pricingPhaseList.firstOrNull()

                        // A missing phase is reported through SoftAssert and processing goes on
                        // with a price of 0 and an empty currency code.
                        if (pricingPhase == null) {
                            SoftAssert.fail("No pricing phase for premium profile")
                        }

                        val duration =
                            getDurationFromPlanId(planId = offersDetails.basePlanId)
                        val priceMicros = pricingPhase?.priceAmountMicros ?: 0L

                        val priceMicrosForWeek = when (duration) {
                            PremiumProfileDuration.WEEK -> priceMicros
                            // The monthly price is spread over four weeks by integer division,
                            // e.g. 9_990_000 micros -> 2_497_500 micros per week.
                            PremiumProfileDuration.MONTH -> priceMicros / 4
                        }

                        val priceCurrencyCode = pricingPhase?.priceCurrencyCode ?: ""
                        // The symbol is looked up for Locale.US, e.g. "USD" -> "$", and prefixed
                        // to both formatted prices.
                        val currency = Currency.getInstance(priceCurrencyCode).getSymbol(Locale.US)

                        PremiumProfilePriceInfo(
                            offersDetails.basePlanId,
                            duration,
                            "$currency${formatPriceMicros(priceMicros)}",
                            "$currency${formatPriceMicros(priceMicrosForWeek)}",
                            microsToAmount(priceMicros),
                            priceMicros,
                            priceCurrencyCode
                        )
                    }
            }
    }

    /**
     * Unknown plan ids are reported and treated as weekly.
     */
    private fun getDurationFromPlanId(planId: String) = when (planId) {
        "wallet-premium-profile-monthly-plan" -> PremiumProfileDuration.MONTH
        "wallet-premium-profile-weekly-plan" -> PremiumProfileDuration.WEEK
        else -> {
            SoftAssert.fail("Unknown premium profile duration")
            PremiumProfileDuration.WEEK
        }
    }

    fun isReady() = billingClient.isAvailableForPurchases()

    /**
     * Without an unvalidated content_boost purchase, transactions are enabled only when there are
     * no unvalidated purchases at all; with one, only while no boosted content id is stored.
     */
    fun isTransactionsEnabled(): Boolean {
        val optionalPurchase = inAppRepository.fetchUnvalidated()
        val contentPurchaseOptional =
            optionalPurchase.find { it.sku == "content_boost" }
        return if (contentPurchaseOptional == null) {
            optionalPurchase.isEmpty()
        } else {
            inAppsPrefsCache.getLastBoostedContentId().isNullOrEmpty()
        }
    }

    fun removeFlowObserver(observer: Observer<PurshaseFlowStatus>) {
        billingClient.purchaseFlowStatusLiveData.removeObserver(observer)
    }

    /**
     * Suspends until the client invokes the callback, then returns a copy of the first non-null
     * status on the shared LiveData; since asFlow emits the LiveData's current value first, this
     * can be a status set before the query.
     */
    suspend fun forceProceedPurchase(): PurchaseFlowStatus {
        return suspendCoroutine {
            billingClient.proceedQueryPurchasesAsync(ProceedPurchaseQueryCallback(it), PurchaseFlowStatus(6))
        }.let {
            billingClient.purchaseFlowStatusLiveData.asFlow()
                .filterNotNull()
                .map { status -> PurchaseFlowStatus(status.status, status.error) }
                .first()
        }
    }
}

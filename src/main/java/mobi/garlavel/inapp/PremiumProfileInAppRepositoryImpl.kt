/*
 * Wraps the in-app manager for premium profile purchases: it exposes purchase status and price
 * flows, keeps an in-memory price cache, and starts purchases while logging a buy click to
 * analytics. The price cache is filled only while pricesFlow is being collected, and startPurchase
 * reads that cache, so prices should be loaded before a purchase starts. A flag records that a
 * status 9 was seen during a purchase and is cleared when the auth session turns invalid.
 */
package mobi.garlavel.inapp

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.premium.shared.data.PremiumProfileDuration
import mobi.garlavel.premium.shared.data.PremiumProfilePriceInfo
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.billing.PurchaseFlowStatus

class PremiumProfileInAppRepositoryImpl(
    private val inAppManager: InAppManager,
    private val inAppAnalyticsManager: InAppAnalyticsManager,
    authSessionManager: AuthSessionManager,
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider
) : PremiumProfileInAppRepository {

    override val purchaseFlowStatus: Flow<PurchaseFlowStatus> = inAppManager.getPurchaseFlowStatus()
    override val cachedPrices = mutableListOf<PremiumProfilePriceInfo>()
    /**
     * Evaluated on each access: an empty cache yields the manager's flow, which replaces the cache
     * contents on every emission, while a filled cache yields a one-emission flow of the cached
     * list.
     */
    override val pricesFlow: Flow<List<PremiumProfilePriceInfo>>
        get() = if (cachedPrices.isEmpty()) {
            inAppManager.getPremiumProfilePriceFlow().onEach { cachedPrices.apply { clear(); addAll(it) } }
        } else {
            flowOf(cachedPrices)
        }

    override fun isTransactionAlreadyExists(): Boolean =
        transactionAlreadyExists

    override suspend fun forceProceedPurchase(): PurchaseFlowStatus? {
        return inAppManager.forceProceedPurchase()
    }

    override fun hasPurchaseToProceed(): Flow<Boolean> = inAppManager.isUnvalidatedPremiumProfilePresent()

    override fun startPurchase(activity: Activity, premiumProfileDuration: PremiumProfileDuration): Flow<PurchaseFlowStatus> {
        // Without a cached entry for this duration, the click is logged with price 0 and a null
        // currency code; for example, WEEK logs "premium_week" and "week" and buys the plan
        // "wallet-premium-profile-weekly-plan".
        val priceInfo = cachedPrices.firstOrNull { it.duration == premiumProfileDuration }
        val durationString = when (premiumProfileDuration) {
            PremiumProfileDuration.WEEK -> "premium_week"
            PremiumProfileDuration.MONTH -> "premium_month"
        }
        val priceMicros = priceInfo?.priceMicros ?: 0L
        val priceCode = priceInfo?.currencyCode
        val durationValue = premiumProfileDuration.name.lowercase()
        inAppAnalyticsManager.trackBuyPremiumClick(priceMicros, durationString, durationValue, priceCode)
        // Null statuses from the manager are dropped by mapNotNull, and each other status is
        // copied into a PurchaseFlowStatus with the same code and error.
        return inAppManager.buyPremiumProfile(activity, "wallet_premium_profile", planIdFor(premiumProfileDuration)).mapNotNull { status ->
            if (status != null) {
                // status 9 marks that a transaction already exists for this purchase
                if (status.status == 9) {
                    transactionAlreadyExists = true
                }
                PurchaseFlowStatus(status.status, status.error)
            } else {
                null
            }
        }
    }

    private var transactionAlreadyExists = false

    /**
     * Clears the flag each time the session stream reports an invalid session, collecting on the
     * IO dispatcher in a scope created here.
     */
    init {
        authSessionManager.userSessionValidFlow
            .filter { isValid -> !isValid }
            .onEach { transactionAlreadyExists = false }
            .launchIn(CoroutineScope(coroutinesDispatchersProvider.ioDispatcher))
    }

    private fun planIdFor(duration: PremiumProfileDuration): String {
        return when (duration) {
            PremiumProfileDuration.WEEK -> "wallet-premium-profile-weekly-plan"
            PremiumProfileDuration.MONTH -> "wallet-premium-profile-monthly-plan"
        }
    }
}

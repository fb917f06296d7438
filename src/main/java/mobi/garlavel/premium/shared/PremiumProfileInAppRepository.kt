/*
 * Contract for premium profile in-app purchases. It exposes prices as a stream and as a cached
 * list, and it streams purchase status updates. It also offers calls to start a purchase from an
 * Activity for a chosen duration, or to force a purchase to proceed, which may return null.
 */
package mobi.garlavel.premium.shared

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.billing.PurchaseFlowStatus
import mobi.garlavel.premium.shared.data.PremiumProfileDuration
import mobi.garlavel.premium.shared.data.PremiumProfilePriceInfo

interface PremiumProfileInAppRepository {
    val pricesFlow: Flow<List<PremiumProfilePriceInfo>>
    val cachedPrices: List<PremiumProfilePriceInfo>
    val purchaseFlowStatus: Flow<PurchaseFlowStatus>

    fun isTransactionAlreadyExists(): Boolean
    fun startPurchase(activity: Activity, premiumProfileDuration: PremiumProfileDuration): Flow<PurchaseFlowStatus>
    suspend fun forceProceedPurchase(): PurchaseFlowStatus?
    fun hasPurchaseToProceed(): Flow<Boolean>
}

/*
 * Lists what the purchase component needs from outside. The component exposes each getter as a
 * binding in its graph, and whatever implements this interface supplies the values.
 */
package mobi.garlavel.boost.ui.purchase.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import mobi.garlavel.boost.analytics.PremiumProfileAnalytics
import mobi.garlavel.boost.di.PremiumWalletReviewEnabledQualifier
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.util.LegalData

interface PremiumProfilePurchaseDependencies {

    val authManager: AuthManager

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    val legalData: LegalData

    val premiumProfileAnalytics: PremiumProfileAnalytics

    val premiumProfileCoordinator: PremiumProfileCoordinator

    val premiumProfileInAppRepository: PremiumProfileInAppRepository

    val resourcesProvider: ResourcesProvider

    val storeFactory: StoreFactory

    /**
     * An unqualified Boolean binding, so any consumer asking for a plain Boolean receives this
     * flag.
     */
    val isStoreSafeModeEnabled: Boolean

    /**
     * The qualifier gives this Boolean its own key, separate from the flag above. Consumers must
     * request it with the same qualifier.
     */
    @get:PremiumWalletReviewEnabledQualifier
    val isWalletReviewEnabled: Boolean
}

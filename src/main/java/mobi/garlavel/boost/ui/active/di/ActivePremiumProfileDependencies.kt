/*
 * Lists what this screen's graph needs from its host. The component declares this interface as a
 * dependency, so Dagger exposes each property as a binding for the module and the injected
 * classes.
 */
package mobi.garlavel.boost.ui.active.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.boost.analytics.PremiumProfileAnalytics
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.wallet.shared.UserPremiumStatus

interface ActivePremiumProfileDependencies {
    val authManager: AuthManager
    val storeFactory: StoreFactory
    /**
     * This is a Flow rather than a single value, so consumers can observe premium status as it
     * changes over time.
     */
    val userPremiumStatus: Flow<UserPremiumStatus>
    val premiumProfileInAppRepository: PremiumProfileInAppRepository
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val resourcesProvider: ResourcesProvider
    val isStoreSafeModeEnabled: Boolean
    val premiumProfileAnalytics: PremiumProfileAnalytics
    val premiumProfileCoordinator: PremiumProfileCoordinator
}

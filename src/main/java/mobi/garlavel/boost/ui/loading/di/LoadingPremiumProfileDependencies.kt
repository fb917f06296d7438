/*
 * Lists the services the loading graph reads from its parent. They are written as Kotlin
 * properties, so each compiles to a getter that Dagger treats as a provision method. The container
 * component implements this interface, so every type listed here must be providable there.
 */
package mobi.garlavel.boost.ui.loading.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.boost.analytics.PremiumProfileAnalytics
import mobi.garlavel.boost.ui.PremiumProfileCoordinator
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.premium.shared.PremiumProfileUpdater
import mobi.garlavel.wallet.shared.UserPremiumStatus

interface LoadingPremiumProfileDependencies {
    val authManager: AuthManager
    val premiumProfileAnalytics: PremiumProfileAnalytics
    val premiumProfileInAppRepository: PremiumProfileInAppRepository
    val premiumProfileUpdater: PremiumProfileUpdater
    val resourcesProvider: ResourcesProvider
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val userPremiumStatus: Flow<UserPremiumStatus>
    val storeFactory: StoreFactory
    /**
     * Unlike the other entries, the coordinator is not in the container's own dependencies. It
     * comes from the screen-scoped provider in PremiumProfileContainerModule.
     */
    val premiumProfileCoordinator: PremiumProfileCoordinator
}

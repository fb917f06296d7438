/*
 * Everything the premium profile feature takes from its host, supplied through
 * PremiumProfileComponentHolder.dependencyProvider. This covers analytics, auth, coroutine
 * dispatchers, resources, Retrofit, an MVIKotlin StoreFactory, in-app purchase and profile update
 * hooks, legal data, and a Flow of the user's premium status.
 */
package mobi.garlavel.boost

import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.boost.di.PremiumWalletReviewEnabledQualifier
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.moduleinjector.BaseFeatureDependencies
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.premium.shared.PremiumProfileUpdater
import mobi.garlavel.util.LegalData
import mobi.garlavel.wallet.shared.UserPremiumStatus
import retrofit2.Retrofit

interface PremiumProfileFeatureDependencies : BaseFeatureDependencies {
    val analyticsTracker: AnalyticsTracker
    val authManager: AuthManager
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val isStoreSafeModeEnabled: Boolean
    /**
     * The qualifier sits on the getter so Dagger can tell this Boolean apart from
     * isStoreSafeModeEnabled, which has the same type.
     */
    @get:PremiumWalletReviewEnabledQualifier
    val isWalletReviewEnabled: Boolean
    val legalData: LegalData
    val premiumProfileInAppRepository: PremiumProfileInAppRepository
    val premiumProfileUpdater: PremiumProfileUpdater
    val resourcesProvider: ResourcesProvider
    val retrofit: Retrofit
    val storeFactory: StoreFactory
    val userPremiumStatus: Flow<UserPremiumStatus>
}

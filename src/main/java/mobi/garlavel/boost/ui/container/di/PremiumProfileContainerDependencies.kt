/*
 * Lists what the container graph needs from its host: authentication, analytics, the in-app
 * repository, the profile updater, resources, dispatchers, legal data, the premium status stream,
 * an MVIKotlin StoreFactory and two flags. Dagger turns each getter into a binding of its return
 * type.
 */
package mobi.garlavel.boost.ui.container.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.boost.analytics.PremiumProfileAnalytics
import mobi.garlavel.boost.di.PremiumWalletReviewEnabledQualifier
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.premium.shared.PremiumProfileUpdater
import mobi.garlavel.util.LegalData
import mobi.garlavel.wallet.shared.UserPremiumStatus

interface PremiumProfileContainerDependencies {
    fun getAuthManager(): AuthManager
    fun getPremiumProfileAnalytics(): PremiumProfileAnalytics
    fun getPremiumProfileInAppRepository(): PremiumProfileInAppRepository
    fun getPremiumProfileUpdater(): PremiumProfileUpdater
    fun getResourcesProvider(): ResourcesProvider
    fun getCoroutinesDispatchersProvider(): CoroutinesDispatchersProvider
    fun getLegalData(): LegalData
    /**
     * Exposed as a Flow, so consumers observe status changes over time instead of reading a single
     * value.
     */
    fun getUserPremiumStatus(): Flow<UserPremiumStatus>
    fun getStoreFactory(): StoreFactory
    /**
     * This and the next method both return Boolean, so only the qualifier keeps them apart; an
     * unqualified Boolean injection resolves to this one.
     */
    fun isStoreSafeModeEnabled(): Boolean

    @PremiumWalletReviewEnabledQualifier
    fun isWalletReviewEnabled(): Boolean
}

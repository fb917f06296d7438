/*
 * Lists what the success screen takes from its parent graph: dispatchers, analytics, resources,
 * the balance and giveaway stores, push prompting, the wallet repository and the giveaway
 * coordinator. Dagger uses these members as a component dependency, so the object passed to the
 * factory supplies each binding.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.di

import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator

interface GiveawaySuccessDependencies {
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val walletAnalytics: WalletAnalytics
    val resourcesProvider: ResourcesProvider
    val balanceStore: BalanceStore
    val giveawayStore: GiveawayStore
    val askPushManager: StoreAskPushManager
    val walletRepository: WalletRepository
    val giveawayCoordinator: GiveawayCoordinator
    /**
     * Premium status is exposed as a Flow, so consumers can follow status changes over time rather
     * than read a single value.
     */
    fun isUserStatusPremiumFlow(): Flow<UserPremiumStatus>
}

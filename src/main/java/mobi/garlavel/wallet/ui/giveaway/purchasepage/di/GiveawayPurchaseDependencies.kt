/*
 * Lists what the purchase page's Dagger graph takes from outside: stores, repository, analytics,
 * coordinators, auth, platform context, dispatchers, resources and push prompting. Because the
 * component names this interface as a dependency, Dagger exposes each property and the single
 * function as a provision for the screen's bindings. The implementer supplies these objects, so
 * their lifetime is set outside this per-screen graph.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.di

import android.content.Context
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator

interface GiveawayPurchaseDependencies {

    val walletRepository: WalletRepository

    val walletAnalytics: WalletAnalytics

    val walletCoordinator: WalletCoordinator

    val balanceStore: BalanceStore

    val marketStore: MarketStore

    val giveawayStore: GiveawayStore

    val authManager: AuthManager

    val context: Context

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    val giveawayCoordinator: GiveawayCoordinator

    val premiumProfileScreenProvider: PremiumProfileScreenProvider

    /**
     * Exposed as a function returning a Flow rather than as a property; consumers collect it to
     * follow the user's premium status.
     */
    fun isUserStatusPremiumFlow(): Flow<UserPremiumStatus>

    val resourcesProvider: ResourcesProvider

    val storeAskPushManager: StoreAskPushManager
}

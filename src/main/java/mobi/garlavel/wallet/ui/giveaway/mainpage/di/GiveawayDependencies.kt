/*
 * Lists the objects the giveaway screen graph takes from outside. GiveawayComponent names this
 * interface as a component dependency, so Dagger turns each property and the function's return
 * type into a binding in that graph. An implementation must be passed to
 * GiveawayComponent.Factory.create before any injection can happen, and the component reads these
 * objects from it rather than building them.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.di

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import kotlinx.coroutines.flow.Flow

import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.util.LegalData
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator
import mobi.garlavel.wallet.utils.CustomTagHandler

interface GiveawayDependencies {
    val giveawayStore: GiveawayStore
    val balanceStore: BalanceStore
    val walletAnalytics: WalletAnalytics
    val resourcesProvider: ResourcesProvider
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    /**
     * Any class in the screen graph that injects Context gets this one, since no qualifier
     * separates kinds of Context.
     */
    val context: Context
    val storeAskPushManager: StoreAskPushManager
    val walletCoordinator: WalletCoordinator
    val giveawayCoordinator: GiveawayCoordinator
    val authManager: AuthManager
    val walletRepository: WalletRepository
    val customTagHandler: CustomTagHandler
    val legalData: LegalData
    val marketStore: MarketStore
    val notificationManager: NotificationManagerCompat

    /**
     * Declared as a function, but Dagger still treats it as a provision method, so
     * Flow<UserPremiumStatus> can be injected; because it is unscoped, every injection calls it
     * again.
     */
    fun isUserStatusPremiumFlow(): Flow<UserPremiumStatus>
}

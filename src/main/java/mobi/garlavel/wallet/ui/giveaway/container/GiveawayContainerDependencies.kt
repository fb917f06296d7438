/*
 * Lists what the giveaway container needs from the enclosing graph. Because the component names
 * this interface under dependencies, Dagger turns each property getter and the function into a
 * binding inside GiveawayContainerComponent. The object passed to Factory.create must supply every
 * member, and it is the only source of these types for the giveaway pages.
 */
package mobi.garlavel.wallet.ui.giveaway.container

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.copy.CopyManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider
import mobi.garlavel.util.LegalData
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.utils.CustomTagHandler
import retrofit2.Retrofit

interface GiveawayContainerDependencies {

    val storeFactory : StoreFactory

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    val context: Context

    val walletRepository: WalletRepository

    val balanceStore: BalanceStore

    val walletCoordinator: WalletCoordinator

    val walletAnalytics: WalletAnalytics

    val marketStore: MarketStore

    val resourcesProvider: ResourcesProvider

    val retrofit: Retrofit

    val premiumProfileScreenProvider: PremiumProfileScreenProvider

    val copyManager: CopyManager

    val legalData: LegalData

    val authManager: AuthManager

    val customTagHandler: CustomTagHandler

    val storeAskPushManager: StoreAskPushManager

    val notificationManager: NotificationManagerCompat

    /**
     * This is a function rather than a property, but Dagger still treats it as a provision method.
     * That makes Flow<UserPremiumStatus> injectable unqualified, so a second unqualified
     * Flow<UserPremiumStatus> binding would conflict.
     */
    fun isUserStatusPremiumFlow(): Flow<UserPremiumStatus>
}

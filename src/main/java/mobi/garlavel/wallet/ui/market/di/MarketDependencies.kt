/*
 * Declares what the market graph takes from its parent. Each property is a provision method that
 * Dagger reads from the instance passed to the component factory, so every dependency the market
 * screen injects from outside must be listed here.
 */
package mobi.garlavel.wallet.ui.market.di

import android.content.Context
import app.prefs2.PrefsEditor
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.di.DailyRewardedQualifier
import mobi.garlavel.wallet.di.WalletOnboardingQualifier
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.ui.WalletCoordinator

interface MarketDependencies {
    val context: Context
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val marketStore: MarketStore
    val balanceStore: BalanceStore

    /**
     * The getter annotation target puts the qualifier on the provision method, so Dagger matches
     * it to the daily rewarded binding.
     */
    @get:DailyRewardedQualifier
    val rewardedAdApi: WalletRewardedAdApi
    val resourcesProvider: ResourcesProvider
    val authManager: AuthManager
    val storeFactory: StoreFactory
    val prefsEditor: PrefsEditor
    val walletAnalytics: WalletAnalytics

    /**
     * The qualifier separates this flag from any other Boolean in the graph.
     */
    @get:WalletOnboardingQualifier
    val onWalletOnboardingEnabled: Boolean
    val walletCoordinator: WalletCoordinator
    /**
     * Exposed as a Flow, so consumers receive premium status changes over time rather than one
     * value.
     */
    val userPremiumFlow: Flow<UserPremiumStatus>
}

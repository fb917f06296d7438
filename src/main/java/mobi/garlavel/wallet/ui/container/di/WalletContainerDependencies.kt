/*
 * Contract the host must implement to supply the wallet container component. Dagger exposes each
 * property, and the one function, as a binding in the component graph. Child screens can then
 * reach them because the component re-exposes this graph through their Dependencies interfaces.
 * Values are read from the implementation when the component needs them, so its lifetime must
 * cover the component's.
 */
package mobi.garlavel.wallet.ui.container.di

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import app.prefs2.PrefsEditor

import com.arkivanov.mvikotlin.core.store.StoreFactory

import kotlinx.coroutines.flow.Flow

import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.copy.CopyManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider
import mobi.garlavel.util.LegalData
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.di.DailyRewardedQualifier
import mobi.garlavel.wallet.di.WalletOnboardingQualifier
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.market.MarketStore
import mobi.garlavel.wallet.shared.StoreAskPushManager
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider
import mobi.garlavel.wallet.shared.interop.WalletNavigation

import retrofit2.Retrofit

interface WalletContainerDependencies {
    val context: Context
    val resourcesProvider: ResourcesProvider
    val copyManager: CopyManager
    val authManager: AuthManager

    val retrofit: Retrofit
    val storeFactory: StoreFactory
    val marketStore: MarketStore

    @get:WalletOnboardingQualifier
    val onWalletOnboardingEnabled: Boolean
    val balanceStore: BalanceStore
    val notificationManager: NotificationManagerCompat

    @get:DailyRewardedQualifier
    val rewardedAdApi: WalletRewardedAdApi

    @get:DailyRewardedQualifier
    val rewardedStateProvider: WalletRewardedStateProvider
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val prefsEditor: PrefsEditor
    val walletRepository: WalletRepository

    val walletAnalytics: WalletAnalytics
    val legalData: LegalData
    val premiumProfileScreenProvider: PremiumProfileScreenProvider
    val storeAskPushManager: StoreAskPushManager

    /**
     * Declared as a function rather than a property. Dagger binds its return type,
     * `Flow<UserPremiumStatus>`, and calls it when a flow is needed.
     */
    fun isUserStatusPremiumFlow(): Flow<UserPremiumStatus>
    /**
     * A function from an activity to a `WalletNavigation`, not a ready instance. The consumer
     * applies it to an activity, for example the one bound in the component factory.
     */
    val walletNavigation: (AppCompatActivity) -> WalletNavigation
}

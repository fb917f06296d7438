/*
 * Lists what the how-to-get-coins component needs from its parent graph; each property becomes a
 * provision the component can inject.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.di.DailyRewardedQualifier
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.ui.WalletCoordinator

interface HowToGetCoinsDependencies {
    val walletCoordinator: WalletCoordinator
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
    /**
     * The qualifier sits on the getter so Dagger matches it to the same DailyRewardedQualifier
     * binding that the transformer injects.
     */
    @get:DailyRewardedQualifier
    val walletRewardedAdApi: WalletRewardedAdApi
    val walletAnalytics: WalletAnalytics
}

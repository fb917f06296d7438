/*
 * Lists what a parent graph must supply to the promocode component; each property becomes a
 * binding available to promocode classes, including the balance store and wallet coordinator.
 */
package mobi.garlavel.wallet.ui.promocode.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.utils.CustomTagHandler
import retrofit2.Retrofit

interface PromocodeDependencies {
    val retrofit: Retrofit
    val storeFactory: StoreFactory
    val resourcesProvider: ResourcesProvider
    val customTagHandler: CustomTagHandler
    val walletCoordinator: WalletCoordinator
    val walletAnalytics: WalletAnalytics
    val walletRepository: WalletRepository
    /**
     * The balance store arrives from outside rather than being created per screen, unlike the
     * promocode store built in PromocodeModule.
     */
    val balanceStore: BalanceStore
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
}

/*
 * Lists what the hosting graph must supply to FilteredOrdersComponent; each property becomes a
 * binding that the screen's module and injected classes can request.
 */
package mobi.garlavel.wallet.ui.filteredorders.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.ui.WalletCoordinator

interface FilteredOrdersDependencies {
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
    val walletAnalytics: WalletAnalytics
    val walletCoordinator: WalletCoordinator
    val walletRepository: WalletRepository
}

/*
 * Contract the enclosing graph implements to feed the transactions component. Dagger exposes each
 * property as a binding for the screen's module and injected classes.
 */
package mobi.garlavel.wallet.ui.transactions.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.ui.WalletCoordinator

interface TransactionsDependencies {
    /**
     * The balance store arrives from outside rather than being created per screen, since the
     * screen module provides only the transactions store.
     */
    val balanceStore: BalanceStore
    val resourcesProvider: ResourcesProvider
    val walletAnalytics: WalletAnalytics
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val storeFactory: StoreFactory
    val walletCoordinator: WalletCoordinator
    val repository: WalletRepository
}

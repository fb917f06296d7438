/*
 * Drives the transactions screen: balance and transactions store states are merged, turned into a
 * view model for the view, and view events are routed either to the wallet coordinator or back
 * into the transactions store as intents. All bindings start when the view is created and stop on
 * destroy, running on the main dispatcher.
 */
package mobi.garlavel.wallet.ui.transactions.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.mvi.MviController
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.transactions.transformers.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.transactions.view.TransactionsView
import javax.inject.Inject

class TransactionsController @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val walletCoordinator: WalletCoordinator,
    private val balanceStore: BalanceStore,
    private val transactionsStore: TransactionsStore,
    private val transformer: StateToViewModelTransformer
) : MviController<TransactionsView> {

    override fun onViewCreated(view: TransactionsView, lifecycle: Lifecycle) {
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            // combine emits nothing until both stores have emitted once, then re-emits a Pair
            // holding the latest of each whenever either store changes.
            val states = combine(balanceStore.states, transactionsStore.states, ::Pair)
            states.map { transformer.invoke(it) } bindTo view
            // Back presses go through throttleFirst over RX_THROTTLE_DELAY_MILLIS before the
            // coordinator is asked to exit.
            view.events.filterIsInstance<TransactionsView.UiEvent.BackPressed>().throttleFirst(RX_THROTTLE_DELAY_MILLIS) bindTo {
                walletCoordinator.exit()
            }
            // Page requests are not throttled, and each one becomes a LoadTransactions intent.
            view.events.filterIsInstance<TransactionsView.UiEvent.NewPageRequired>().map { TransactionsStore.Intent.LoadTransactions } bindTo transactionsStore
            // Retry clicks get the same throttle as back presses before becoming RetryLoading.
            view.events.filterIsInstance<TransactionsView.UiEvent.RetryClicked>().throttleFirst(RX_THROTTLE_DELAY_MILLIS).map { TransactionsStore.Intent.RetryLoading } bindTo transactionsStore
        }
    }

    companion object {
        private const val RX_THROTTLE_DELAY_MILLIS = 300L
    }
}

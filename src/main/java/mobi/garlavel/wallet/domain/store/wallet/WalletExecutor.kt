/*
 * Runs the wallet store's side effects. On the Init action it watches the balance store and
 * records each new balance, then reloads products unless a load is already marked in progress.
 * TryRefresh always loads products, with no such check, and DisableOnboarding only dispatches a
 * message. Every product load runs on the IO dispatcher between Progress(true) and
 * Progress(false), and the reducer turns these into the inProgress flag the check reads.
 */
package mobi.garlavel.wallet.domain.store.wallet

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.arkivanov.mvikotlin.extensions.coroutines.states
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.entity.Product
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class WalletExecutor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val repository: WalletRepository,
    private val balanceStore: BalanceStore,
) : CoroutineExecutor<WalletStore.Intent, WalletStore.Action, WalletStore.State, WalletStore.Message, Nothing>(
    mainContext = coroutinesDispatchersProvider.mainDispatcher
) {

    /**
     * Init is the only action, and balance updates reach this store only after it has started the
     * subscription.
     */
    override fun executeAction(action: WalletStore.Action, getState: () -> WalletStore.State) {
        when (action) {
            is WalletStore.Action.Init -> subscribeToEvents(getState)
        }
    }

    override fun executeIntent(intent: WalletStore.Intent, getState: () -> WalletStore.State) {
        when (intent) {
            is WalletStore.Intent.TryRefresh -> {
                scope.launch {
                    // Progress(true) is dispatched before the suspending load so inProgress is set
                    // while it runs; ProductsLoaded then comes before Progress(false).
                    dispatch(WalletStore.Message.Progress(true))
                    val products = loadProducts()
                    dispatch(WalletStore.Message.ProductsLoaded(products))
                    dispatch(WalletStore.Message.Progress(false))
                }
            }
            is WalletStore.Intent.DisableOnboarding -> {
                dispatch(WalletStore.Message.OnboardingWasShown)
            }
        }
    }

    /**
     * Any Exception from the repository becomes null, so ProductsLoaded(null) replaces the stored
     * products.
     */
    private suspend fun loadProducts(): List<Product>? = withContext(coroutinesDispatchersProvider.ioDispatcher) {
        try {
            repository.getProducts()
        } catch (ex: Exception) {
            //TODO::handle specific errors/states
            null
        }
    }

    private fun loadProductsIfNeeded(state: WalletStore.State) {
        if (state.inProgress) return
        scope.launch {
            dispatch(WalletStore.Message.Progress(true))
            val products = loadProducts()
            dispatch(WalletStore.Message.ProductsLoaded(products))
            dispatch(WalletStore.Message.Progress(false))
        }
    }

    private fun subscribeToEvents(getState: () -> WalletStore.State) {
        // distinctUntilChanged drops repeated equal balances, so balances 10, 10, 12 cause two
        // dispatches and two reload attempts.
        balanceStore.states.map { it.balance }.distinctUntilChanged().onEach { balance ->
            dispatch(WalletStore.Message.BalanceLoaded(balance))
            // The state is read after BalanceLoaded is dispatched, so the check sees the current
            // inProgress flag.
            loadProductsIfNeeded(getState())
        }.launchIn(scope)
    }
}

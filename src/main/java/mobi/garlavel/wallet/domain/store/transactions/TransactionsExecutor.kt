/*
 * Runs the side effects for the transactions store. The bootstrap action and the load intent both
 * go through one guarded loader. The loader fetches the next page on the IO dispatcher, merges it
 * into a day-keyed map and reports each step to the reducer as messages. Progress, pagination and
 * error live in the shared State, so a pending error blocks further loads until a retry intent
 * clears it.
 */
package mobi.garlavel.wallet.domain.store.transactions

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.time.LocalDate
import java.util.Comparator
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.entity.Transfer
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Action
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Intent
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Label
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.ErrorCleared
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.ErrorOccurred
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.ProgressFinished
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.ProgressStarted
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.TransfersLoaded
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.State

class TransactionsExecutor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val repository: WalletRepository,
) : CoroutineExecutor<Intent, Action, State, Message, Label>(
    mainContext = coroutinesDispatchersProvider.mainDispatcher,
) {

    private fun loadTransactionsIfNeeded(state: State) {
        // Skips when a load is already running, when a known pagination reports no next page, or
        // when an error is pending. A null pagination means nothing has loaded yet, so the
        // repository is asked for the first page with a null cursor.
        if (state.isInProgress || state.pagination?.hasNext() == false || state.error != null) return
        scope.launch {
            try {
                dispatch(ProgressStarted)
                val (transfers, pagination) = withContext(coroutinesDispatchersProvider.ioDispatcher) {
                    val nextPage: String? = state.pagination?.next
                    val (transfers, nextPagination) = repository.getTransfers(nextPage)
                    // Reverse order keeps the newest day first when the map is iterated, and
                    // existing days are copied in before the new page is grouped.
                    val updateTransfers = sortedMapOf<LocalDate, List<Transfer>>(Comparator.reverseOrder()).apply {
                        putAll(state.transfers)
                        putAll(
                            transfers.groupBy {
                                // Converts to whole days since the epoch with no time zone
                                // applied: a timestamp of 172,800,000 ms gives day 2, which is
                                // 1970-01-03.
                                val day = TimeUnit.MILLISECONDS.toDays(it.timestamp)
                                LocalDate.ofEpochDay(day)
                            }
                        )
                    }
                    updateTransfers to nextPagination
                }

                val message = TransfersLoaded(transfers, pagination)
                dispatch(message)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine really stops; every other exception
                // becomes an ErrorOccurred message.
                if (e is CancellationException) throw e

                dispatch(ErrorOccurred(e))
            } finally {
                // Runs after success, failure and cancellation alike, so isInProgress is reset
                // whichever way the coroutine ends.
                dispatch(ProgressFinished)
            }
        }
    }

    private fun retryLoading() {
        // Clearing the error first lets the error guard in loadTransactionsIfNeeded pass when the
        // reload reads the state.
        dispatch(ErrorCleared)
        executeIntent(Intent.LoadTransactions)
    }

    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Action.LoadTransactions -> loadTransactionsIfNeeded(getState())
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.LoadTransactions -> loadTransactionsIfNeeded(getState())
            is Intent.RetryLoading -> retryLoading()
        }
    }
}

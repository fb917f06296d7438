/*
 * Runs the balance store's side effects. It loads the balance from the wallet repository on the IO
 * dispatcher, retrying every five seconds without limit. It then dispatches progress, the loaded
 * balance with its description, and description updates. A load starts on ForceUpdateBalance and
 * on each distinct logged-in value once SubscribeToExternalEvents runs. Before a user-state load
 * starts, any running load is cancelled and awaited, and all loads are gated by the state's
 * inProgress flag.
 */
package mobi.garlavel.wallet.domain.store.balance

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore.Action
import mobi.garlavel.wallet.domain.store.balance.BalanceStore.Intent
import mobi.garlavel.wallet.domain.store.balance.BalanceStore.Message
import mobi.garlavel.wallet.domain.store.balance.BalanceStore.State
import mobi.garlavel.wallet.shared.balance.Balance

internal class BalanceExecutor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val repository: WalletRepository,
    private val userLoggedInFlow: Flow<Boolean>
) : CoroutineExecutor<Intent, Action, State, Message, Nothing>(coroutinesDispatchersProvider.mainDispatcher) {
    companion object {
        /**
         * 5 seconds becomes 5000 ms, the pause between failed balance attempts.
         */
        private val retryDelayMs: Long = TimeUnit.SECONDS.toMillis(5L)
    }

    /**
     * Handle of the current load; cancelJob clears it when that load completes.
     */
    private var job: Job? = null

    private fun cancelJob() {
        // Cancels only a still-active load but always clears the reference.
        job?.takeIf { it.isActive }?.cancel()
        job = null
    }

    private fun launchBalanceLoad(state: State) {
        // Skips while the state reports a load; Progress(true) dispatched below is what marks it.
        if (state.inProgress) return

        job = scope.launch {
            try {
                dispatch(Message.Progress(true))
                // The description is read only after a balance has been returned.
                getUserBalance()?.let { dispatch(Message.BalanceLoaded(it, repository.balanceDescription)) }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine ends as cancelled; any other exception
                // is dropped.
                if (e is kotlinx.coroutines.CancellationException) throw e
            } finally {
                // Runs on success, failure and cancellation alike, so the progress flag is always
                // reset.
                dispatch(Message.Progress(false))
            }
        }.also {
            // Clears job once this load finishes, whatever the outcome.
            it.invokeOnCompletion { cancelJob() }
        }
    }

    private suspend fun getUserBalance(): Balance? {
        return infiniteRetry(retryDelayMs, coroutinesDispatchersProvider.ioDispatcher, repository::getBalance)
    }

    // Retries the block after a delay until it succeeds; only cancellation stops it
    private suspend fun <T> infiniteRetry(retryDelayMs: Long, dispatcher: CoroutineDispatcher, block: suspend () -> T): T? {
        // The first emitted value is returned. For example, two failures and then a success return
        // after about 10 s of delays. flowOn runs the block and the delays on the given
        // dispatcher.
        return flow { emit(block()) }
            .retryWhen { cause, _ ->
                if (cause is kotlinx.coroutines.CancellationException) {
                    // Returning false stops retrying and rethrows the cancellation.
                    false
                } else {
                    delay(retryDelayMs)
                    true
                }
            }.flowOn(dispatcher)
            .firstOrNull()
    }

    private fun sendBalanceDescription() {
        repository.saveBalanceDetailClicked()
        dispatch(Message.BalanceDescriptionUpdated(repository.balanceDescription))
    }

    private fun subscribeToExternalEvents(getState: () -> State) {
        // Equal consecutive values are ignored, but the first value always triggers a load.
        userLoggedInFlow.distinctUntilChanged()
            .onEach {
                // The handle is kept before cancelJob nulls it so the old load can be joined. Its
                // finally block resets inProgress before getState is read, so the new load isn't
                // skipped by the guard.
                val running = job
                cancelJob()
                running?.join()
                launchBalanceLoad(getState())
            }
            .launchIn(scope)
    }

    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Action.SubscribeToExternalEvents -> subscribeToExternalEvents(getState)
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        // A forced update is ignored while a load is already in progress.
        when (intent) {
            is Intent.ForceUpdateBalance -> launchBalanceLoad(getState())
            Intent.SaveBalanceDetailClicked -> sendBalanceDescription()
        }
    }
}

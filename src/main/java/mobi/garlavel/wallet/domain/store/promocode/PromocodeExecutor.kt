/*
 * Drives the promocode screen's store: an init action loads the promocode, and a purchase intent
 * first checks the balance, then runs a remote purchase task that is polled until it leaves the
 * in-progress state. Handlers read a snapshot from getState once and pass it down, so later
 * coroutines work on that captured state. Results reach the reducer through dispatch, and one-off
 * events reach the UI through publish. If the state already holds a remoteTask at init, purchase
 * polling resumes instead of loading.
 */
package mobi.garlavel.wallet.domain.store.promocode

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.entity.Promocode
import mobi.garlavel.wallet.domain.entity.RemoteTask
import mobi.garlavel.wallet.domain.entity.RemoteTaskStatus
import mobi.garlavel.wallet.domain.repository.WalletRepository

/**
 * Scope coroutines run on the main dispatcher, so dispatch and publish happen there, while
 * repository calls switch to the io dispatcher.
 */
internal class PromocodeExecutor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val repository: WalletRepository
) : CoroutineExecutor<PromocodeStore.Intent, PromocodeStore.Action, PromocodeStore.State, PromocodeStore.Message, PromocodeStore.Label>(
    mainContext = coroutinesDispatchersProvider.mainDispatcher
) {

    override fun executeIntent(intent: PromocodeStore.Intent, getState: () -> PromocodeStore.State) {
        when (intent) {
            is PromocodeStore.Intent.BalanceChanged -> dispatch(PromocodeStore.Message.BalanceChanged(balance = intent.balance))
            is PromocodeStore.Intent.StartPurchase -> validateBalance(getState())
        }
    }

    /**
     * A missing balance or promocode makes the !! throw, and the catch turns that into the same
     * ShowBalanceError. For example, a balance of 50 against a price of 100 is rejected, while a
     * balance of exactly 100 goes on to purchase.
     */
    private fun validateBalance(state: PromocodeStore.State) {
        try {
            val balance = state.balance!!
            val promocode = state.promocode!!
            if (balance.balance < promocode.price) {
                publish(PromocodeStore.Label.ShowBalanceError)
                return
            }
        } catch (e: Exception) {
            publish(PromocodeStore.Label.ShowBalanceError)
            return
        }
        purchase(state)
    }


    override fun executeAction(action: PromocodeStore.Action, getState: () -> PromocodeStore.State) {
        when (action) {
            is PromocodeStore.Action.Init -> loadPromocode(getState())
        }
    }

    /**
     * Any repository exception becomes null, and null publishes Close, so a failed load closes the
     * screen. Callers still dispatch PromocodeLoaded with that null.
     */
    private suspend fun fetchPromocode(productId: String): Promocode? {
        val promocode = withContext(coroutinesDispatchersProvider.ioDispatcher) {
            try {
                repository.getPromocodeInfo(productId)
            } catch (e: Exception) {
                null
            }
        }
        if (promocode == null) publish(PromocodeStore.Label.Close)
        return promocode
    }

    /**
     * A pending remoteTask takes priority over loading. With no task and a promocode already
     * loaded, nothing happens.
     */
    private fun loadPromocode(state: PromocodeStore.State) {
        when {
            state.remoteTask != null -> purchase(state)
            state.promocode == null -> scope.launch {
                dispatch(PromocodeStore.Message.Progress(true))
                val product = fetchPromocode(state.productId)
                dispatch(PromocodeStore.Message.PromocodeLoaded(product))
                dispatch(PromocodeStore.Message.Progress(false))
            }
        }
    }

    /**
     * Polls with no upper bound on attempts, sleeping for the status's retry interval between
     * calls. If an in-progress status has no retry value, the !! throws into purchase's catch.
     */
    private suspend fun <T> pollRemoteTask(
        remoteTask: RemoteTask,
        pollingCall: suspend (remoteTask: RemoteTask) -> RemoteTaskStatus<T>,
    ): RemoteTaskStatus<T> {
        var currentTaskStatus = withContext(coroutinesDispatchersProvider.ioDispatcher) { pollingCall(remoteTask) }
        while (currentTaskStatus.isInProgress) {
            val retryIn = currentTaskStatus.retryMsOrNull()!!
            delay(retryIn)
            currentTaskStatus = withContext(coroutinesDispatchersProvider.ioDispatcher) { pollingCall(remoteTask) }
        }
        return currentTaskStatus
    }

    /**
     * Both callbacks run on the caller's context between the steps. The result is the final
     * status's getOrNull value.
     */
    private suspend fun <T> runRemoteTask(
        remoteTaskCall: suspend () -> RemoteTask,
        onRemoteTaskCreated: (task: RemoteTask) -> Unit,
        onPollingFinished: (status: RemoteTaskStatus<T>) -> Unit,
        pollingCall: suspend (remoteTask: RemoteTask) -> RemoteTaskStatus<T>,
    ): T? {
        val remoteTask = remoteTaskCall()
        onRemoteTaskCreated(remoteTask)
        val taskStatus = pollRemoteTask(remoteTask, pollingCall)
        onPollingFinished(taskStatus)
        return taskStatus.getOrNull()
    }

    private fun purchase(state: PromocodeStore.State) {
        scope.launch {
            dispatch(PromocodeStore.Message.Progress(true))
            try {
                // A null result from the task is turned into an exception by !!, so that case also
                // ends in ShowError.
                val result = runRemoteTask(
                    remoteTaskCall = {
                        state.remoteTask ?: repository.startPurchase(
                            state.productId,
                            ProductType.PROMOCODE.title
                        )
                    },
                    onRemoteTaskCreated = { },
                    onPollingFinished = { },
                    pollingCall = { task -> repository.getPurchaseStatus(task, ProductType.PROMOCODE.title, state.productId) }
                )!!

                // Success is announced before the refetch below. If that refetch fails,
                // fetchPromocode still publishes Close.
                publish(PromocodeStore.Label.ShowSuccess)

                //fetch promocode to display the code
                val updatedPromocode = fetchPromocode(state.productId)
                dispatch(PromocodeStore.Message.PromocodeLoaded(updatedPromocode))

            } catch (ex: Exception) {
                publish(PromocodeStore.Label.ShowError)
                // The exception is rethrown so coroutine cancellation keeps propagating. ShowError
                // has already been published at that point, and finally still clears the progress
                // flag.
                if (ex is CancellationException) throw ex
            } finally {
                dispatch(PromocodeStore.Message.Progress(false))
            }
        }
    }
}

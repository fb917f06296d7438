/*
 * Turns the executor's messages into new State copies. Each copy changes only the fields its
 * message names, so progress, loaded data and error change independently. For example, a failure
 * sets the error but leaves the earlier transfers and pagination in place.
 */
package mobi.garlavel.wallet.domain.store.transactions

import com.arkivanov.mvikotlin.core.store.Reducer
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.ErrorCleared
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.ErrorOccurred
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.ProgressFinished
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.ProgressStarted
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Message.TransfersLoaded
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.State

object TransactionsReducer : Reducer<State, Message> {
    /**
     * TransfersLoaded replaces the whole map because the executor has already combined the old and
     * new pages. An error stays set until ErrorCleared arrives, since ProgressFinished leaves it
     * alone.
     */
    override fun State.reduce(msg: Message): State {
        return when (msg) {
            is ProgressStarted -> copy(isInProgress = true)
            is ProgressFinished -> copy(isInProgress = false)
            is TransfersLoaded -> copy(
                transfers = msg.transfers,
                pagination = msg.pagination,
            )
            is ErrorOccurred -> copy(error = msg.error)
            is ErrorCleared -> copy(error = null)
        }
    }
}

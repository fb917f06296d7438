/*
 * Defines the contract of an MVIKotlin store that loads transfers: the UI sends intents, an
 * internal action can also start loading, and messages carry each change to the state. State
 * groups transfers by date with a pagination value, a progress flag and an error. It is
 * serializable and parcelable so it can be saved and restored.
 */
package mobi.garlavel.wallet.domain.store.transactions

import android.os.Parcelable
import app.serializer.LocalDateSerializer
import app.serializer.ThrowableSerializer
import com.arkivanov.mvikotlin.core.store.Store
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobi.garlavel.core.pagination.Pagination
import mobi.garlavel.wallet.domain.entity.Transfer

interface TransactionsStore : Store<TransactionsStore.Intent, TransactionsStore.State, TransactionsStore.Label> {

    @Serializable
    @Parcelize
    data class State(
        val transfers: Map<@Serializable(with = LocalDateSerializer::class) LocalDate, List<Transfer>>,
        val pagination: Pagination?,
        val isInProgress: Boolean,
        @Serializable(with = ThrowableSerializer::class)
        val error: Throwable?
    ) : Parcelable {

        // Some transfers are already shown while another page is in progress
        val isLoadingMore: Boolean
            get() = transfers.isNotEmpty() && isInProgress
    }

    sealed class Intent {
        object LoadTransactions : Intent()
        object RetryLoading : Intent()
    }

    sealed class Action {
        object LoadTransactions : Action()
    }

    sealed class Message {
        object ProgressStarted : Message()
        object ProgressFinished : Message()
        object ErrorCleared : Message()
        data class ErrorOccurred(val error: Throwable?) : Message()
        data class TransfersLoaded(val transfers: Map<LocalDate, List<Transfer>>, val pagination: Pagination?) : Message()
    }

    /**
     * It has no subclasses, so the store publishes no labels.
     */
    sealed class Label

}

package mobi.garlavel.wallet.domain.store.transactions

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import mobi.garlavel.core.pagination.Pagination
import mobi.garlavel.wallet.domain.entity.Transfer
import store.Store

interface TransactionsStore : Store<TransactionsStore.Intent, TransactionsStore.State, Any> {

    /**
     * Parcelable so the state can go into a Bundle; every field, including the Throwable error,
     * must stay parcelable or serializable.
     */
    @Parcelize
    data class State(
        val transfers: Map<LocalDate, List<Transfer>>,
        val pagination: Pagination?,
        val isInProgress: Boolean,
        val error: Throwable?
    ) : Parcelable {

        // Some transfers are already shown while another page is in progress
        val isLoadingMore: Boolean
            get() = transfers.isNotEmpty() && isInProgress
    }

    sealed class Intent {
        object Refresh : Intent()
        object Load : Intent()
    }

    sealed class Effect {
        object Started : Effect()
        object Completed : Effect()
        object Cancelled : Effect()
        data class ErrorOccurred(val error: Throwable?) : Effect()
        /**
         * Carries one page of transfers, grouped by date, with the pagination that belongs to it.
         */
        data class TransfersLoaded(val transfers: Map<LocalDate, List<Transfer>>, val pagination: Pagination?) : Effect()
    }

    sealed class Command {
        object Dismiss : Command()
    }

}

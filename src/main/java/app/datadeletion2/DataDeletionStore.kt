/*
 * Declares the contract of a store for a data-deletion request flow, typed by StoreAccessor over
 * Intent2 inputs, State and Label outputs, with Event values describing state transitions. State
 * and its nested types are serializable under fixed serial names.
 */
package app.datadeletion2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import store.StoreAccessor

interface DataDeletionStore : StoreAccessor<DataDeletionStore.Intent2, DataDeletionStore.State, DataDeletionStore.Label> {
    sealed class Lifecycle {
        object Start : Lifecycle()
        object Stop : Lifecycle()
    }

    sealed class Intent2 {
        object Start : Intent2()
        /**
         * The email is nullable, so an empty field can be represented without a placeholder
         * string.
         */
        data class ChangeCurrentEmail(val email: String?) : Intent2()
        object Submit : Intent2()
        object Cancel : Intent2()
        object Retry : Intent2()
    }

    sealed class Label {
        data class ErrorOccurred(val error: Throwable) : Label()
        object EmailChanged : Label()
        object Dismissed : Label()
    }

    sealed class Event {
        object Opened : Event()
        data class CurrentEmailChanged(val email: String?) : Event()

        data class CreateDataDeletionRequest(val email: String?) : Event()

        object Confirmed : Event()
        object Cancelled : Event()

        object Dismissed : Event()
        object Closed : Event()

        data class EmailValidated(val isValid: Boolean) : Event()

        data class SetDdrRequestWithoutAuth(val isDdrRequestWithoutAuth: Boolean) : Event()

        data class SetPendingRequest(val pendingRequest: State.PendingRequest) : Event()
    }

    /**
     * The SerialName strings fix the encoded type names, so saved State stays readable after a
     * rename only while these strings stay unchanged.
     */
    @Serializable
    @SerialName("mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStore.State")
    data class State(
        val isUserLoggedIn: Boolean,
        val isDdrRequestWithoutAuth: Boolean,
        val email: String?,
        val isInProgress: Boolean,
        val pendingRequest: PendingRequest?,
        val isEmailValid: Boolean,
    ) {
        @Serializable
        @SerialName("mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStore.State.PendingRequest")
        sealed class PendingRequest {
            @Serializable
            @SerialName("mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStore.State.PendingRequest.CreateDataDeletionRequest")
            data object CreateDataDeletionRequest: PendingRequest()
        }
    }
}

/*
 * Declares the contract of the in-app update store. Callers send intents, and the bootstrapper
 * feeds actions to the executor. The executor emits messages that the reducer folds into state,
 * and labels carry one-off analytics events outward.
 */
package mobi.garlavel.inappupdate.store

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.inappupdate.UpdateType

interface InAppUpdatesStore : Store<InAppUpdatesStore.Intent, InAppUpdatesStore.State, InAppUpdatesStore.Label> {

    sealed class Intent {
        object StartUpdate : Intent()
        object FinishUpdate : Intent()
        object HandlePendingRequest : Intent()
    }

    /**
     * updateType is set once from feature settings when the store is created. updateStatus and
     * pendingRequest start as null and go back to null after UpdateFailed.
     */
    data class State(
        val updateType: UpdateType,
        val updateStatus: UpdateStatus?,
        val pendingRequest: PendingRequest?,
        val isUpdateChecked: Boolean,
        val isCancelledByUser: Boolean,
        val isUpdateFailed: Boolean
    ) {
        sealed class UpdateStatus {
            object Available : UpdateStatus()
            object Started : UpdateStatus()
            object Downloaded : UpdateStatus()
        }

        sealed class PendingRequest {
            object FinishUpdate : PendingRequest()
        }
    }

    sealed class Action {
        object SubscribeToActivityResultEvent : Action()
        object CheckUpdate : Action()
    }

    sealed class Message {
        data class UpdateStatusChanged(val status: State.UpdateStatus) : Message()
        /**
         * The payload is nullable, so sending null has the same effect in the reducer as
         * ClearPendingRequest.
         */
        data class SetPendingRequest(val pendingRequest: State.PendingRequest?) : Message()
        object ClearPendingRequest : Message()
        object UpdateChecked : Message()
        object UpdateCancelled : Message()
        object UpdateFailed : Message()
    }

    /**
     * Labels are not kept in state. They are emitted as separate events for observers such as
     * analytics.
     */
    sealed class Label {
        sealed class Analytics : Label() {
            data class UpdateDialogShowed(val type: UpdateType) : Analytics()

            object UpdateConfirmed : Analytics()

            object UpdateCancelled : Analytics()
        }
    }
}

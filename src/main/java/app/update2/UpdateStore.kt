/*
 * Declares the contract of a store for in-app update state. Callers send Intent2 values and
 * observe State and Label through StoreAccessor. BootstrapAction and Msg name internal steps, and
 * the Msg variants line up with State fields such as updateStatus and pendingRequest.
 */
package app.update2

import mobi.garlavel.inappupdate.UpdateType
import store.StoreAccessor

interface UpdateStore : StoreAccessor<UpdateStore.Intent2, UpdateStore.State, UpdateStore.Label> {

    sealed class Intent2 {
        object Refresh : Intent2()
        object Cancel : Intent2()
    }

    sealed class BootstrapAction {
        object Init : BootstrapAction()
        object Start : BootstrapAction()
    }

    sealed class Label {
        sealed class DialogLabel : Label() {
            object Shown : DialogLabel()
            object Dismissed : DialogLabel()
            data class UpdateDialogShowed(val type: UpdateType) : DialogLabel()
        }
    }

    sealed class Msg {
        object Idle : Msg()
        /**
         * The payload is nullable, so one message can both set and clear pendingRequest.
         */
        data class SetPendingRequest(val pendingRequest: State.PendingRequest?) : Msg()
        object Loading : Msg()
        object Failed : Msg()
        object Finished : Msg()
        data class UpdateStatusChanged(val status: State.UpdateStatus) : Msg()
    }

    /**
     * updateStatus and pendingRequest are nullable, so null means that no status or no pending
     * request has been recorded yet.
     */
    data class State(
        val updateType: UpdateType,
        val updateStatus: UpdateStatus?,
        val pendingRequest: PendingRequest?,
        val isUpdateChecked: Boolean,
        val isCancelledByUser: Boolean,
        val isUpdateFailed: Boolean,
    ) {

        sealed class UpdateStatus {
            object Downloading : UpdateStatus()
            object Checking : UpdateStatus()
            object Ready : UpdateStatus()
        }

        sealed class PendingRequest {
            object Requested : PendingRequest()
        }
    }

}

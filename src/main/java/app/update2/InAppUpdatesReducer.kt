/*
 * Reduces each Msg to a copy of State that changes only the fields tied to that message.
 */
package app.update2

import app.update2.UpdateStore.Msg
import app.update2.UpdateStore.State
import store.Reducer

object InAppUpdatesReducer : Reducer<State, Msg> {
    override fun State.reduce(msg: Msg): State {
        return when (msg) {
            is Msg.UpdateStatusChanged -> {
                copy(updateStatus = msg.status)
            }
            is Msg.SetPendingRequest -> {
                copy(pendingRequest = msg.pendingRequest)
            }
            is Msg.Idle -> {
                copy(pendingRequest = null)
            }
            is Msg.Failed -> {
                copy(isUpdateChecked = true)
            }
            is Msg.Loading -> {
                copy(isCancelledByUser = true)
            }
            is Msg.Finished -> {
                // Finished clears status, pending request and the checked flag together and sets
                // isUpdateFailed, which makes the executor ignore further bootstrap actions.
                copy(
                    updateStatus = null,
                    pendingRequest = null,
                    isUpdateChecked = false,
                    isUpdateFailed = true
                )
            }
        }
    }
}

/*
 * Turns each executor message into a new in-app update state by returning a changed copy, so the
 * state object is never modified in place. No branch here changes updateType.
 */
package mobi.garlavel.inappupdate.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal object InAppUpdatesReducer : Reducer<
        InAppUpdatesStore.State,
        InAppUpdatesStore.Message> {
    override fun InAppUpdatesStore.State.reduce(msg: InAppUpdatesStore.Message) = when (msg) {
        is InAppUpdatesStore.Message.UpdateStatusChanged -> copy(updateStatus = msg.status)
        is InAppUpdatesStore.Message.SetPendingRequest -> copy(pendingRequest = msg.pendingRequest)
        InAppUpdatesStore.Message.ClearPendingRequest -> copy(pendingRequest = null)
        InAppUpdatesStore.Message.UpdateChecked -> copy(isUpdateChecked = true)
        // No message sets isCancelledByUser or isUpdateFailed back to false, so once either flag
        // is set it stays true for the life of the store.
        InAppUpdatesStore.Message.UpdateCancelled -> copy(isCancelledByUser = true)
        // A failure also resets the status, the pending request and the check flag
        InAppUpdatesStore.Message.UpdateFailed -> copy(
            updateStatus = null,
            pendingRequest = null,
            isUpdateChecked = false,
            isUpdateFailed = true
        )
    }
}

/*
 * Turns the store's optional pending request into an optional view command.
 */
package ui.datadeletion

import account.deletion2.DeletionRequestView
import app.datadeletion2.DataDeletionStore

class PendingRequestToUiMapper :
    (DataDeletionStore.State.PendingRequest?) -> DeletionRequestView.DeletionRequestCommand? {
    override fun invoke(
        pendingRequest: DataDeletionStore.State.PendingRequest?
    ): DeletionRequestView.DeletionRequestCommand? {
        // Only CreateDataDeletionRequest yields Submit; null and any other PendingRequest give
        // null, meaning no command.
        return if (pendingRequest is DataDeletionStore.State.PendingRequest.CreateDataDeletionRequest) {
            DeletionRequestView.DeletionRequestCommand.Submit
        } else {
            null
        }
    }
}

/*
 * Translates each DeletionRequestView event into exactly one DataDeletionStore intent; only
 * CurrentEmailChanged carries data, the new email.
 */
package ui.datadeletion

import account.deletion2.DeletionRequestView
import app.datadeletion2.DataDeletionStore

class UiEventToIntentMapper : (DeletionRequestView.DeletionRequestEvent) -> DataDeletionStore.Intent2 {
    /**
     * With no else branch, a new event type must be mapped before this compiles; note that Closed
     * becomes Submit and Opened becomes Retry.
     */
    override fun invoke(uiEvent: DeletionRequestView.DeletionRequestEvent): DataDeletionStore.Intent2 = when (uiEvent) {
        is DeletionRequestView.DeletionRequestEvent.EmailCleared -> DataDeletionStore.Intent2.Cancel
        is DeletionRequestView.DeletionRequestEvent.CurrentEmailChanged -> DataDeletionStore.Intent2.ChangeCurrentEmail(uiEvent.email)
        is DeletionRequestView.DeletionRequestEvent.Opened -> DataDeletionStore.Intent2.Retry
        is DeletionRequestView.DeletionRequestEvent.EmailSubmitted -> DataDeletionStore.Intent2.Start
        is DeletionRequestView.DeletionRequestEvent.Closed -> DataDeletionStore.Intent2.Submit
    }
}

/*
 * Maps each DataDeletionStore label to one view command: an error becomes a snackbar with text
 * from errorToStringTransformer, EmailChanged becomes Retry and Dismissed becomes ShowLoading.
 */
package ui.datadeletion

import account.deletion2.DeletionRequestView
import app.datadeletion2.DataDeletionStore
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer

class LabelToUiMapper(private val errorToStringTransformer: ErrorToStringTransformer) :
    (DataDeletionStore.Label) -> DeletionRequestView.DeletionRequestCommand {
    /**
     * With no else branch, a new Label subtype stops this from compiling until it is mapped.
     */
    override fun invoke(label: DataDeletionStore.Label): DeletionRequestView.DeletionRequestCommand = when (label) {
        is DataDeletionStore.Label.ErrorOccurred -> DeletionRequestView.DeletionRequestCommand.ShowSnackbar(
            errorToStringTransformer.invoke(
                label.error
            )
        )
        is DataDeletionStore.Label.EmailChanged -> DeletionRequestView.DeletionRequestCommand.Retry
        is DataDeletionStore.Label.Dismissed -> DeletionRequestView.DeletionRequestCommand.ShowLoading
    }
}

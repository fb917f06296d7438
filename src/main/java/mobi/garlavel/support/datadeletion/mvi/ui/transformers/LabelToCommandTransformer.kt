/*
 * Maps each one-off label from the data-deletion store to a command for the view. An error label
 * becomes a snackbar whose text comes from the injected error transformer, and the two
 * request-result labels map directly to fragment commands. Because the when is used as a returned
 * expression with no else branch, a new label subtype stops compilation until it is mapped here.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer
import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStore
import mobi.garlavel.support.datadeletion.mvi.ui.view.CreateDataDeletionView

class LabelToCommandTransformer @Inject constructor(
    private val errorToStringTransformer: ErrorToStringTransformer
) : (DataDeletionStore.Label) -> CreateDataDeletionView.Command {

    override fun invoke(label: DataDeletionStore.Label): CreateDataDeletionView.Command {
        return when (label) {
            is DataDeletionStore.Label.ErrorOccurred -> {
                // The message is resolved at mapping time, so the command carries finished text
                // and the view needs no error handling.
                CreateDataDeletionView.Command.ShowSnackbar(errorToStringTransformer(label.error))
            }
            is DataDeletionStore.Label.ShowFailRequestFragment -> {
                CreateDataDeletionView.Command.ShowFailRequestFragment
            }
            is DataDeletionStore.Label.ShowSuccessRequestFragment -> {
                CreateDataDeletionView.Command.ShowSuccessRequestFragment
            }
        }
    }
}

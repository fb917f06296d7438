/*
 * Turns the store's optional pending request into an optional view command. Only a pending
 * CreateDataDeletionRequest produces ShowAttentionFragment.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStore
import mobi.garlavel.support.datadeletion.mvi.ui.view.CreateDataDeletionView

class PendingRequestToCommandTransformer @Inject constructor() : (DataDeletionStore.State.PendingRequest?) -> CreateDataDeletionView.Command? {

    override fun invoke(pendingRequest: DataDeletionStore.State.PendingRequest?): CreateDataDeletionView.Command? {
        val command: CreateDataDeletionView.Command? = when (pendingRequest) {
            is DataDeletionStore.State.PendingRequest.CreateDataDeletionRequest ->
                CreateDataDeletionView.Command.ShowAttentionFragment
            else -> {
                // Null covers both the case with no pending request and any other pending-request
                // subtype, so callers must treat a null result as "send nothing".
                null
            }
        }
        return command
    }
}

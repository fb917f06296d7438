/*
 * Translates each user event from the view into a store intent. The email-change event passes its
 * possibly null text through unchanged. The positive and negative clicks become intents that
 * handle or cancel the store's pending request, and the no-auth text click selects the request
 * path that does not need login.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStore
import mobi.garlavel.support.datadeletion.mvi.ui.view.CreateDataDeletionView

class UIEventToIntentTransformer @Inject constructor() : (CreateDataDeletionView.UiEvent) -> DataDeletionStore.Intent {

    override fun invoke(uiEvent: CreateDataDeletionView.UiEvent): DataDeletionStore.Intent {
        // The when has no else branch, so adding a UiEvent subtype breaks compilation until it is
        // mapped here.
        return when (uiEvent) {
            is CreateDataDeletionView.UiEvent.BtnCreateRequestClicked -> DataDeletionStore.Intent.CreateDataDeletionRequest
            is CreateDataDeletionView.UiEvent.CurrentEmailChanged -> DataDeletionStore.Intent.ChangeCurrentEmail(uiEvent.email)
            is CreateDataDeletionView.UiEvent.PositiveClicked -> DataDeletionStore.Intent.HandlePendingRequest
            is CreateDataDeletionView.UiEvent.NegativeClicked -> DataDeletionStore.Intent.CancelPendingRequest
            is CreateDataDeletionView.UiEvent.TvDeletionRequestWithoutAuthClicked -> DataDeletionStore.Intent.ChooseDataDeletionWithoutAuth
        }
    }
}

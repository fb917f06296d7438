/*
 * Defines the contract for the data-deletion screen as an MviKotlin view that renders Model and
 * emits UiEvent. It also receives Command values through handleCommand for one-off actions that do
 * not belong in the model. Model values come from StateToViewModelTransformer, and commands come
 * from the label and pending-request transformers.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.view

import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.view.MultifunctionalEditText

interface CreateDataDeletionView : MviView<CreateDataDeletionView.Model, CreateDataDeletionView.UiEvent> {

    /**
     * Handles one-shot effects such as snackbars and fragments, which are delivered once rather
     * than re-rendered with each model.
     */
    fun handleCommand(command: Command)

    /**
     * An empty emailError means no error to display; isEmailVisible is false for logged-in users.
     */
    data class Model(
        val deletionRequestTitle: String,
        val deletionRequestDesc: String,
        val deletionRequestWithAuthVisibility: Boolean,
        val isButtonCreateRequestEnable: Boolean,
        val emailError: String,
        val isEmailVisible: Boolean,
        val multifunctionalEditTextState: MultifunctionalEditText.State
    )

    sealed class Command {
        object HideProgress : Command()
        object ShowProgress : Command()
        object ShowAttentionFragment : Command()
        object ShowSuccessRequestFragment : Command()
        object ShowFailRequestFragment : Command()
        data class ShowSnackbar(val message: String) : Command()
    }

    sealed class UiEvent {
        /**
         * The email may be null, and it reaches the store's ChangeCurrentEmail intent unchanged.
         */
        data class CurrentEmailChanged(val email: String?) : UiEvent()
        object TvDeletionRequestWithoutAuthClicked : UiEvent()
        object BtnCreateRequestClicked : UiEvent()
        object PositiveClicked : UiEvent()
        object NegativeClicked : UiEvent()
    }
}

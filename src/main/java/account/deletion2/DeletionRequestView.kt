/*
 * Declares an MVI-style contract for an account deletion request screen. MviContract is
 * parameterized with this Model and DeletionRequestEvent, and dispatch accepts
 * DeletionRequestCommand values.
 */
package account.deletion2

import mobi.garlavel.view.MultifunctionalEditText
import mvi.MviContract

interface DeletionRequestView :
    MviContract<DeletionRequestView.Model, DeletionRequestView.DeletionRequestEvent> {

    /**
     * Commands are passed as discrete values separate from Model, so actions like closing or
     * showing a snackbar are not held as Model fields.
     */
    fun dispatch(command: DeletionRequestCommand)

    sealed class DeletionRequestCommand {
        object Close : DeletionRequestCommand()
        object Submit : DeletionRequestCommand()
        object Retry : DeletionRequestCommand()
        object Dismiss : DeletionRequestCommand()
        // The only command carrying data; the sender supplies the message text.
        data class ShowSnackbar(val message: String) : DeletionRequestCommand()
        object ShowLoading : DeletionRequestCommand()
    }

    data class Model(
        val deletionRequestTitle: String,
        val deletionRequestDesc: String,
        val deletionRequestWithAuthVisibility: Boolean,
        val isButtonCreateRequestEnable: Boolean,
        val emailError: String,
        val isEmailVisible: Boolean,
        val multifunctionalEditTextState: MultifunctionalEditText.State
    )

    sealed class DeletionRequestEvent {
        object EmailCleared : DeletionRequestEvent()
        /**
         * email is nullable, so handlers must accept null as well as text.
         */
        data class CurrentEmailChanged(val email: String?) : DeletionRequestEvent()
        object EmailSubmitted : DeletionRequestEvent()
        object Opened : DeletionRequestEvent()
        object Closed : DeletionRequestEvent()
    }
}

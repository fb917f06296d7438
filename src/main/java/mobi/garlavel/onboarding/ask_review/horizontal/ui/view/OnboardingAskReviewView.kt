/*
 * Declares the MVI contract for the ask-review screen: the Model it renders, the three click
 * events it emits, and Exit, the one command that reaches it through handleCommand rather than
 * through the model stream.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.view

import com.arkivanov.mvikotlin.core.view.MviView

interface OnboardingAskReviewView : MviView<OnboardingAskReviewView.Model, OnboardingAskReviewView.UiEvent> {

    data class Model(
        val isButtonDismissVisible: Boolean,
        val askReviewText: String,
        val buttonPositiveText: String,
        val buttonNegativeText: String
    )

    sealed class UiEvent {
        object PositiveClicked : UiEvent()
        object NegativeClicked : UiEvent()
        object DismissClicked : UiEvent()
    }

    fun handleCommand(command: Command)

    sealed class Command {
        object Exit : Command()
    }
}

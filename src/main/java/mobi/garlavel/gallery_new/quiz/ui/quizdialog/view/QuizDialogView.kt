/*
 * Defines the quiz dialog view contract: the visibility model it renders, the events it emits for
 * taps, web view loading and quiz actions, and commands pushed into it through handleCommand.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.view

import com.arkivanov.mvikotlin.core.view.MviView

interface QuizDialogView : MviView<QuizDialogView.Model, QuizDialogView.UiEvent> {

    data class Model(
        val isProgressVisible: Boolean,
        val isRetryVisible: Boolean,
        val isWebViewVisible: Boolean
    )

    sealed class UiEvent {
        object RetryTapped : UiEvent()
        object CloseTapped : UiEvent()
        object WebViewFailed : UiEvent()
        object WebViewLoaded : UiEvent()
        object WebViewStarted : UiEvent()

        /**
         * The chosen question and answer, as indices whose range the shown code leaves unchecked.
         */
        data class OnAnswer(
            val questionIndex: Int,
            val answerIndex: Int
        ) : UiEvent()

        data class OnShare(
            val shareLink: String,
            val shareText: String
        ) : UiEvent()

        object OnEnd : UiEvent()
        object OnRestart : UiEvent()
        object OnClose : UiEvent()
    }

    /**
     * Commands flow into the view, the opposite way to UiEvent, and StartWebViewLoading carries
     * the page address plus request headers.
     */
    sealed class Command {
        object Close : Command()
        data class StartWebViewLoading(
            val url: String,
            val headers: Map<String, String>
        ) : Command()
    }

    fun handleCommand(command: Command)

}

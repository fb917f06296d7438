/*
 * View contract for MVIKotlin whose model type is Unit, so nothing is rendered from a model. The
 * view emits UiEvents and is driven only through handleCommand.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.view

import com.arkivanov.mvikotlin.core.view.MviView
import kotlin.Unit

interface EvleLioView : MviView<Unit, EvleLioView.UiEvent> {

    sealed class UiEvent {
        object ImageButtonCloseClicked : UiEvent()

        object ImageViewRetryClicked : UiEvent()

        object ButtonExitClicked : UiEvent()

        class WebViewReceivedError(val url: String) : UiEvent()

        class WebViewSuccessLoad(val url: String) : UiEvent()

        class WebViewScrolledByY(val scrollY: Int) : UiEvent()
    }

    /**
     * Commands are mostly show and hide pairs for the success, progress and error states. The rest
     * load a URL, exit, or tear down the WebView.
     */
    sealed class Command {
        class LoadByUrl(val url: String) : Command()

        object ShowSuccessState : Command()

        object HideSuccessState : Command()

        object ShowProgress : Command()

        object HideProgress : Command()

        object ShowErrorState : Command()

        object HideErrorState : Command()

        object Exit : Command()

        object DestroyWebView : Command()
    }

    fun handleCommand(command: Command)
}

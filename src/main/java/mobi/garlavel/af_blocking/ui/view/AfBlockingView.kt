/*
 * MVI view contract: a rendered Model carrying a progress flag, events typed as Any, and one-shot
 * Commands such as Exit.
 */
package mobi.garlavel.af_blocking.ui.view

import com.arkivanov.mvikotlin.core.view.MviView

interface AfBlockingView : MviView<AfBlockingView.Model, Any> {
    data class Model(
        val isInProgress: Boolean,
    )

    sealed class Command {
        object Exit : Command()
    }

    fun handleCommand(command: Command)
}

/*
 * Declares the contract of a web popup screen: commands enter through render and user or page
 * events leave as EvleLioEvent values through MviContract, whose first type argument is Unit.
 */
package gallery.evlelio

import mvi.MviContract

interface EvleLioView : MviContract<Unit, EvleLioView.EvleLioEvent> {
    fun render(command: EvleLioCommand)

    sealed class EvleLioCommand {
        class LoadUrl(val url: String) : EvleLioCommand()
        object DestroyWebView : EvleLioCommand()
        object Exit : EvleLioCommand()
        object HideError : EvleLioCommand()
        object HideProgress : EvleLioCommand()
        object HideWebView : EvleLioCommand()
        object ShowError : EvleLioCommand()
        object ShowProgress : EvleLioCommand()
        object ShowWebView : EvleLioCommand()
    }

    /**
     * Only LoadFailed, ScrollChanged and PageLoaded carry data from the page; the others are bare
     * signals.
     */
    sealed class EvleLioEvent {
        object ExitRequested : EvleLioEvent()
        object CloseClicked : EvleLioEvent()
        object RefreshClicked : EvleLioEvent()
        class LoadFailed(val url: String) : EvleLioEvent()
        class ScrollChanged(val scrollY: Int) : EvleLioEvent()
        class PageLoaded(val url: String) : EvleLioEvent()
    }
}

package app.warning.dialog

import mvi.MviContract

/**
 * Contract for the warning dialog
 */
interface WarningDialogContract :
    MviContract<WarningDialogContract.Model, WarningDialogContract.Event> {

    /**
     * The model holds all the state variables needed to render
     */
    data class Model(
        val isDontShowAgainVisible: Boolean
    )

    /**
     * Events that are send by the user interaction with the UI
     */
    sealed class Event {
        /** The user chose to hide unsafe content */
        data object OnHideUnsafeContentClicked : Event()
        /** The user tapped the ok button */
        data object OnCancelClicked : Event()
        /** The user tapped the button that tells us to not show the warning again */
        data object OnDontShowAgainClicked : Event()
    }
}

/*
 * Declares the contract between the scheduled-post screen and its MVI logic: the view emits
 * ScheduledPostEvent values for user actions and renders an immutable Model.
 */
package app.schedule.ui

import app.schedule.ui.ScheduledPostContract.Model
import app.schedule.ui.ScheduledPostContract.ScheduledPostEvent
import com.arkivanov.mvikotlin.core.view.MviView

interface ScheduledPostContract : MviView<Model, ScheduledPostEvent> {

    sealed class ScheduledPostEvent {
        data object OnBackClicked : ScheduledPostEvent()
        data object OnDoneClicked : ScheduledPostEvent()
        data object OnTimeSelectorClicked : ScheduledPostEvent()
        data object OnRemoveClicked : ScheduledPostEvent()
        data object OnSwitchClicked : ScheduledPostEvent()
    }

    /**
     * A snapshot of the screen state; dateTime and btnTitle arrive already formatted, so the view
     * shows them without conversion.
     */
    data class Model(
        val btnTitle: String,
        val isRemoveEnabled: Boolean,
        val isChecked: Boolean,
        val dateTime: String,
        val inProgress: Boolean
    )
}

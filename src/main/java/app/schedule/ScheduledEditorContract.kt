/*
 * Declares the editor store's state, exit label, user intents and internal messages. Intents go to
 * the executor, whose messages the reducer folds into State, while Exit tells the screen to close.
 */
package app.schedule

import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.textpost.domain.model.ScheduledTimeSec
import store.StoreAccessor

interface ScheduledEditorContract : StoreAccessor<ScheduledEditorContract.Intent2, ScheduledEditorContract.State, ScheduledEditorContract.Label> {

    data class State(
        val inProgress: Boolean,
        val mediaContent: ScheduleContentInfo?,
        val scheduledPostTimeSec: ScheduledTimeSec
    )

    sealed class Label {
        data object Exit : Label()
    }

    sealed class Intent2 {
        data object DeleteContent : Intent2()
        data object ResetTime : Intent2()
        data class SetTime(val time: ScheduledTimeSec) : Intent2()
        data object UpdateContent : Intent2()
    }

    /**
     * Produced by the executor and applied by ScheduledEditorReducer, each updating one State
     * field.
     */
    sealed class Message2 {
        data class Progress(val inProgress: Boolean) : Message2()
        data class TimeChanged(val scheduledPostTimeSec: ScheduledTimeSec) : Message2()
    }
}

/*
 * Applies executor messages to State by copying it with the one changed field, so progress and
 * time updates stay independent of each other.
 */
package app.schedule

import app.schedule.ScheduledEditorContract.Message2
import app.schedule.ScheduledEditorContract.State
import store.Reducer

object ScheduledEditorReducer : Reducer<State, Message2> {

    override fun State.reduce(msg: Message2): State =
        when (msg) {
            is Message2.Progress -> copy(inProgress = msg.inProgress)
            is Message2.TimeChanged -> copy(scheduledPostTimeSec = msg.scheduledPostTimeSec)
        }
}

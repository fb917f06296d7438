/*
 * Turns editor state into the view model. Existing media content switches the button text to save
 * and enables remove. A positive time both checks the switch and shows a formatted date.
 */
package scheduletransform

import app.schedule.ScheduledEditorContract
import app.schedule.ui.ScheduledPostContract
import mobi.garlavel.R
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.util.DateUtils

class ScheduledEditorTransformer(
    private val resourcesProvider: ResourcesProvider
) : (ScheduledEditorContract.State) -> ScheduledPostContract.Model {

    override fun invoke(state: ScheduledEditorContract.State): ScheduledPostContract.Model {
        // Zero or negative times count as unscheduled, leaving the switch unchecked and the date
        // string empty.
        val isScheduled = state.scheduledPostTimeSec.isPositive()
        return ScheduledPostContract.Model(
            btnTitle = resourcesProvider.getString(if (state.mediaContent != null) R.string.general_save else R.string.general_done),
            isRemoveEnabled = state.mediaContent != null,
            isChecked = isScheduled,
            dateTime = if (isScheduled) DateUtils.formatDateForSchedule(state.scheduledPostTimeSec.getMillis()) else "",
            inProgress = state.inProgress
        )
    }
}

/*
 * Supplies the editor contract by returning the store that ScheduleFeature already exposes.
 */
package app.schedule.di

import app.schedule.ScheduleFeature
import app.schedule.ScheduledEditorContract

internal abstract class ScheduledEditorModule {

    companion object {

        fun provideViewModel(scheduleFeature: ScheduleFeature): ScheduledEditorContract =
            scheduleFeature.getStore()
    }
}

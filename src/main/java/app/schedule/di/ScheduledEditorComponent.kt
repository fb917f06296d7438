/*
 * Defines the component for the scheduled editor screen. The nested Factory builds it from the
 * editor dependencies, an InstanceKeeper, the host activity, an optional ScheduleContentInfo and
 * the scheduled post time. inject then fills in a ScheduledEditorFragment's fields.
 */
package app.schedule.di

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.textpost.domain.model.ScheduledTimeSec
import mobi.garlavel.studio.textpost.ui.schedulededitor.platform.ScheduledEditorFragment
import viewmodel.keeper.InstanceKeeper

interface ScheduledEditorComponent {
    interface Factory {
        fun create(
            dependencies: ScheduledEditorDependencies,
            instanceKeeper: InstanceKeeper,
            activity: AppCompatActivity,
            scheduleContentInfo: ScheduleContentInfo?,
            scheduledPostTimeSec: ScheduledTimeSec,
        ): ScheduledEditorComponent
    }

    fun inject(fragment: ScheduledEditorFragment)
}

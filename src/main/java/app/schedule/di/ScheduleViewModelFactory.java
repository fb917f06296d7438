/*
 * Turns a ScheduleFeature into a ScheduledEditorContract through
 * ScheduledEditorModule.Companion.provideViewModel and throws if the result is null.
 * SwitchingProvider in DaggerScheduleComponent calls it.
 */
package app.schedule.di;

import app.schedule.ScheduleFeature;
import app.schedule.ScheduledEditorContract;

public final class ScheduleViewModelFactory {
    public static ScheduledEditorContract provideViewModel(ScheduleFeature scheduleFeature) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ScheduledEditorModule.Companion.provideViewModel(scheduleFeature));
    }
}

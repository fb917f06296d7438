package app.schedule.di;

import app.schedule.ScheduleFeature;
import app.schedule.ScheduledEditorContract;

/**
 * Adapts a ScheduleFeature into ScheduledEditorContract through the module's companion.
 */
public final class ScheduleViewModelFactory implements zy.c_2<ScheduledEditorContract> {
    public static ScheduledEditorContract provideViewModel(ScheduleFeature scheduleFeature) {
        return zy.e_2.d(ScheduledEditorModule.Companion.provideViewModel(scheduleFeature));
    }
}

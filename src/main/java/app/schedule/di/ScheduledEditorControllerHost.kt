/*
 * Produces the scheduled editor contract by returning whatever store the given ScheduleFeature
 * supplies.
 */
package app.schedule.di

import app.schedule.ScheduleFeature
import app.schedule.ScheduledEditorContract

abstract class ScheduledEditorControllerHost {
    companion object {
        fun create(factory: ScheduleFeature): ScheduledEditorContract = factory.getStore()
    }
}

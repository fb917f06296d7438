/*
 * Declares an empty final class with no fields or methods.
 */
package app.schedule.di;

public final class ScheduleNoOpComponent {
}

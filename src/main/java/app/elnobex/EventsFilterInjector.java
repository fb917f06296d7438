/*
 * Writes the debug events filter straight into the dialog fragment's eventFilterController field
 * rather than going through a setter.
 */
package app.elnobex;

import androidx.annotation.NonNull;

import app.debug.DebugEventsFilter;
import mobi.garlavel.debugpanel.view.EventsFilterDialogFragment;

public final class EventsFilterInjector {

    public static void setFilter(@NonNull EventsFilterDialogFragment instance, @NonNull DebugEventsFilter filter) {
        instance.eventFilterController = filter;
    }
}

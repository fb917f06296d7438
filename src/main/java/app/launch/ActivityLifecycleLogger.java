/*
 * Records each lifecycle event as a "screen event" action string in CrashLogsTracker and keeps the
 * tracker's current screen in step: set on RESUMED, cleared on PAUSED, untouched by other events.
 */
package app.launch;

import app.crashlogs.CrashLogsTracker;

public class ActivityLifecycleLogger {
    private final CrashLogsTracker tracker;

    public ActivityLifecycleLogger(CrashLogsTracker tracker) {
        this.tracker = tracker;
    }

    public void logLifecycle(String screen, LifecycleEvent event) {
        this.tracker.addScreenAction(screen + " " + event.toString());
        if (event == LifecycleEvent.RESUMED) {
            tracker.setScreen(screen);
        } else if (event == LifecycleEvent.PAUSED) {
            tracker.clearScreen();
        }
    }

    public enum LifecycleEvent {
        CREATE, RESTORED, RESUMED, PAUSED, DESTROYED, SAVED
    }
}

/*
 * Schedules the native-crash check through the work runner at most once per instance; every later
 * trigger call returns immediately.
 */
package app.anr;

import app.jobs.DelegatingWorkRunner;

public class OneShotTrigger {

    private boolean triggered;
    private final DelegatingWorkRunner action;

    public OneShotTrigger(DelegatingWorkRunner action) {
        this.action = action;
    }

    public void trigger() {
        if (triggered) {
            return;
        }

        triggered = true;
        action.scheduleCheckNativeCrashes();
    }
}

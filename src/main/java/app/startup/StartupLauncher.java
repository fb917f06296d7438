/*
 * Runs debug-only startup hooks when the BaseDebugFlags gate is enabled: it registers the debug
 * panel notifier unless a UI test runner is active, then starts lifecycle observation on the
 * events notifier and then on the events filter.
 */
package app.startup;

import app.debug.BaseDebugFlags;
import app.debug.DebugEventsFilter;
import app.debug.DebugEventsNotifier;
import app.debug.DebugPanelNotifier;
import app.launch.TestEnvironment;

public class StartupLauncher {

    private final javax.inject.Provider<DebugPanelNotifier> preRunTask;
    private final javax.inject.Provider<DebugEventsFilter> postRunTask;
    private final javax.inject.Provider<DebugEventsNotifier> lateRunTask;
    private final BaseDebugFlags gate;

    public StartupLauncher(javax.inject.Provider<DebugPanelNotifier> preRunTask, javax.inject.Provider<DebugEventsFilter> postRunTask, javax.inject.Provider<DebugEventsNotifier> lateRunTask, BaseDebugFlags gate) {
        this.preRunTask = preRunTask;
        this.postRunTask = postRunTask;
        this.lateRunTask = lateRunTask;
        this.gate = gate;
    }

    public void run() {
        // All three providers are resolved inside this check, so when the gate is off none of the
        // objects is requested.
        if (gate.isEnabled()) {
            if (!TestEnvironment.isUiTestRunner) {
                preRunTask.get().register();
            }
            lateRunTask.get().observeLifecycle();
            postRunTask.get().observeLifecycle();
        }
    }
}

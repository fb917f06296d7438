package app.startup;

import app.debug.BaseDebugFlags;
import app.debug.DebugEventsFilter;
import app.debug.DebugEventsNotifier;
import app.debug.DebugPanelNotifier;
import app.launch.TestEnvironment;

/**
 * Wires debug hooks at startup, gated by BaseDebugFlags.
 */
public class StartupLauncher {

    private final yy.a_2<DebugPanelNotifier> preRunTask;
    private final yy.a_2<DebugEventsFilter> postRunTask;
    private final yy.a_2<DebugEventsNotifier> lateRunTask;
    private final BaseDebugFlags gate;

    public StartupLauncher(yy.a_2<DebugPanelNotifier> preRunTask, yy.a_2<DebugEventsFilter> postRunTask, yy.a_2<DebugEventsNotifier> lateRunTask, BaseDebugFlags gate) {
        this.preRunTask = preRunTask;
        this.postRunTask = postRunTask;
        this.lateRunTask = lateRunTask;
        this.gate = gate;
    }

    /**
     * The providers' get() is reached only when the gate is enabled; with it off, nothing is
     * obtained.
     */
    public void run() {
        if (gate.isEnabled()) {
            // Under the UI test runner the panel is skipped, but both observers still start.
            if (!TestEnvironment.isUiTestRunner) {
                preRunTask.get().register();
            }
            lateRunTask.get().observeLifecycle();
            postRunTask.get().observeLifecycle();
        }
    }
}

package mobi.garlavel.app;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.logs.LogsInfoWatcher;

/**
 * Traces screen actions (created, restored, paused, saved, resumed, destroyed) of any screen.
 */
@Singleton
public class ScreenTracer {

    private final LogsInfoWatcher logsInfoWatcher;

    @Inject
    public ScreenTracer(LogsInfoWatcher logsInfoWatcher) {
        this.logsInfoWatcher = logsInfoWatcher;
    }

    /**
     * call this method to trace screen action with screen name
     *
     * @param screenName, need to add info to trace logs
     * @param action,     need to add info to trace logs
     */
    public void traceActivity(String screenName, TraceAction action) {
        // Every action is logged as "name ACTION", for example "Feed RESUMED". Only RESUMED and
        // PAUSED also update the current-screen state; the other actions go only to the general
        // log.
        String traceMessage = screenName + " " + action.toString();
        logsInfoWatcher.addScreenAction(traceMessage);

        switch (action) {
            case RESUMED:
                logsInfoWatcher.setScreen(screenName);
                break;
            case PAUSED:
                logsInfoWatcher.clearScreen();
                break;
        }
    }

    /**
     * The constant names are part of the log text, so renaming one changes the trace output.
     */
    public enum TraceAction {CREATE, RESTORED, RESUMED, PAUSED, DESTROYED, SAVED}
}

/*
 * Installs itself as the process-wide default uncaught exception handler. For each crash other
 * than an AssertionError, it logs the crash, turns its stack trace into CrashData tagged as a VM
 * crash and hands that to AppCrashedEventsProcessor. Nothing takes effect until setup() runs, and
 * setup() remembers the previously installed handler. uncaughtException then forwards every
 * throwable, AssertionError included, to that handler.
 */
package mobi.garlavel.app.stability;

import android.util.Log;

import co.milavia.bricks.Assert;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.logs.crash.CrashInfoCollector;
import mobi.garlavel.analytics.logs.events.custom.CrashData;
import mobi.garlavel.analytics.logs.events.custom.CrashType;
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor;

import timber.log.Timber;

/**
 * Once set up, {@link GarlaVelExceptionHandler} becomes the default uncaught exception handler.
 * It logs the crash, collects crash info for processing, and then passes the exception
 * to the original handler.
 */
@Singleton
public class GarlaVelExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * The flag is static, so the guard spans all instances. Once any instance has run setup(),
     * later setup() calls on any instance return early and leave that instance's defaultHandler
     * null.
     */
    private static boolean initialized;

    private final CrashInfoCollector crashInfoCollector;
    private final AppCrashedEventsProcessor crashedEventsProcessor;

    @Inject
    public GarlaVelExceptionHandler(
            CrashInfoCollector crashInfoCollector,
            AppCrashedEventsProcessor crashedEventsProcessor) {
        this.crashInfoCollector = crashInfoCollector;
        this.crashedEventsProcessor = crashedEventsProcessor;
    }

    public void setup() {
        if (initialized) {
            return;
        }
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        initialized = true;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (!(e instanceof AssertionError)) {
            if (e != null) {
                Timber.tag("Crash").e(e);
            }
            String reason = null;
            // Only an OutOfMemoryError gets a reason, out_of_memory. Every other throwable is
            // collected with a null reason.
            if (e instanceof OutOfMemoryError) {
                reason = "out_of_memory";
            }
            // collect crash info with the stack trace
            String stackTrace = Log.getStackTraceString(e);
            CrashData crashData = crashInfoCollector.collectCrashInfo(stackTrace, CrashType.VM, reason);
            crashedEventsProcessor.process(crashData);
        }

        // pass to original handler
        try {
            // Recording happens before this call because the previous handler may end the process.
            // When no handler was installed before setup(), nothing further happens here.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, e);
            }
        } catch (Exception exc) {
            Assert.fail(exc);
        }
    }
}

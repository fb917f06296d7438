/*
 * Installs itself as the process-wide default uncaught-exception handler and remembers the handler
 * it replaced. Non-assertion throwables are logged, turned into VM crash data and passed to the
 * processor. Every exception is then forwarded to the previous handler.
 */
package app.anr;

import android.util.Log;

import app.assertion.Assert;
import sender.CrashEventsProcessor;
import app.crashlogs2.CrashDataFactory;
import logging.LogManager2;

import mobi.garlavel.analytics.logs.events.custom.CrashData;
import mobi.garlavel.analytics.logs.events.custom.CrashType;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * Static, so installation happens once per process however many instances exist; a later
     * instance's install returns without chaining.
     */
    private static boolean installed;

    private Thread.UncaughtExceptionHandler previousHandler;

    private final CrashDataFactory crashDataFactory;
    private final CrashEventsProcessor sender;

    public CrashReporter(CrashDataFactory crashDataFactory, CrashEventsProcessor sender) {
        this.crashDataFactory = crashDataFactory;
        this.sender = sender;
    }

    public void install() {
        if (installed) {
            return;
        }

        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        installed = true;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Assertion errors are neither logged nor reported as crashes, but they still reach the
        // previous handler below.
        if (!(e instanceof AssertionError)) {
            if (e != null) {
                LogManager2.getLogger("Crash").error(e);
            }

            String additionalInfo = null;
            // Out-of-memory errors get an extra tag in the crash data; every other throwable
            // passes null.
            if (e instanceof OutOfMemoryError) {
                additionalInfo = "out_of_memory";
            }
            CrashData crashData = crashDataFactory.createCrashData(Log.getStackTraceString(e), CrashType.VM, additionalInfo);
            sender.process(crashData);
        }

        // The saved handler runs for every exception; a failure inside it goes to Assert.fail
        // instead of escaping this handler.
        try {
            Thread.UncaughtExceptionHandler previousHandler = this.previousHandler;
            if (previousHandler != null) {
                previousHandler.uncaughtException(t, e);
            }
        } catch (Exception ex) {
            Assert.fail(ex);
        }
    }
}

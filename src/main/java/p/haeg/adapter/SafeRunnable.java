/*
 * Runs a delegate so that nothing it throws escapes: an ordinary Exception is reported to
 * CrashReporter as an SDK exception, except IllegalStateException, which is dropped, as is any
 * other Throwable such as an Error.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

public class SafeRunnable implements Runnable {
    public Runnable delegate;

    public SafeRunnable(@NonNull Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Exception ex) {
            if (ex instanceof IllegalStateException) {
                return;
            }
            CrashReporter.INSTANCE.reportCrash(ex,
                    "saved_exception",
                    ErrorType.SDK_EXCEPTION,
                    "exception",
                    null);
        } catch (Throwable ignored) {
            // errors thrown by the delegate are swallowed
        } finally {
            // Drops the delegate whether the run succeeded or threw, so the wrapper holds it only
            // until its first run ends.
            delegate = null;
        }
    }
}

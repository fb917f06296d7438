/*
 * Uncaught-exception handler that first hands the throwable to a listener, then passes it on to
 * the default handler that was installed when this reporter was built. An exception thrown by the
 * listener is logged and swallowed, so the earlier handler still runs and the crash is not lost
 * from the chain.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler {

    public interface ExceptionListener {

        void onUncaughtException(@NonNull Throwable exception);

        void reportSavedCrashes();
    }

    @NonNull
    private final ExceptionListener listener;

    @Nullable
    private final Thread.UncaughtExceptionHandler previousHandler;

    public UncaughtExceptionReporter(@NonNull ExceptionListener listener) {
        this.listener = listener;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        try {
            listener.onUncaughtException(throwable);
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}

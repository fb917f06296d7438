package p.haeg.adapter;

import androidx.annotation.NonNull;

/**
 * A cancellable task wrapper that implements AdTask interface for cancelable operations.
 * This class wraps an Action runnable and provides cancellation capability for tasks
 * that need to be cancelled before completion.
 */
public class CancellableTask implements AdTask<Object> {

    public Action<Object> action;

    public CancellableTask(@NonNull Action<Object> action) {
        this.action = action;
    }

    @Override
    public void cancel() {
        // Cancelling only drops the action; a run that has already started is not interrupted.
        action = null;
    }

    @Override
    public Object call() throws Exception {
        try {
            // Local copy, so a cancel between the null check and run() cannot cause a
            // NullPointerException.
            Action<Object> actionCopy = action;
            if (actionCopy != null) {
                actionCopy.run();
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
            CrashReporter.INSTANCE.reportCrash(
                e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null
            );
        } catch (OutOfMemoryError e) {
            SdkLogger.logThrowable(e);
        }
        return null;
    }

    public interface Action<T> {
        void run();
    }
}

/*
 * A Runnable base for work posted by the review code: run calls execute and turns any exception
 * into a failure of the optional TaskCompletionSource.
 */
package review2;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ReviewTask implements Runnable {

    @Nullable
    private final TaskCompletionSource completionSource;

    ReviewTask() {
        completionSource = null;
    }

    public ReviewTask(@Nullable TaskCompletionSource tcs) {
        completionSource = tcs;
    }

    protected abstract void execute();

    @Nullable
    final TaskCompletionSource getCompletionSource() {
        return completionSource;
    }

    public final void failTask(Exception e) {
        TaskCompletionSource tcs = completionSource;
        // Without a completion source the exception is dropped, and trySetException leaves an
        // already completed task as it is.
        if (tcs != null) {
            tcs.trySetException(e);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception ex) {
            failTask(ex);
        }
    }

}

package co.milavia.bricks.job;

/**
 * An interface to allow the {@link JobSubscription} to notify the user upon various job event.
 *
 * @param <T> the result that is available on {@link #onSuccess(Object)}.
 */
@Deprecated
public interface JobListener<T> {
    /**
     * Called when the job has started to run.
     */
    default void onStarted() {
    }

    /**
     * Called when the job has finished.
     */
    default void onFinished() {
    }

    /**
     * Called when the job failed with the given {@code exception}.
     */
    default boolean onFailed(Exception exception) {
        return true;
    }

    /**
     * @param percentage the progress value reported by the job.
     */
    default void onProgress(int percentage) {
    }

    /**
     * Called when the job is run to completion and returned the expected result.
     */
    default void onSuccess(T result) {
    }

    /**
     * Called when the job was cancelled.
     */
    default void onCanceled() {
    }
}

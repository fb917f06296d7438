package co.milavia.bricks.job;

import androidx.annotation.Nullable;

/**
 * Defines the work of a {@link JobTask} that is run in the background.
 *
 * @param <Param>  the type of the passed parameter to the task upon execution.
 * @param <Result> the type of the result value.
 */
@Deprecated
public abstract class JobCallable<Param, Result> {
    /**
     * Call from a worker thread.
     */
    public abstract Result call(@Nullable Param param) throws Exception;

    /**
     * Does nothing by default. JobTask.cancel() calls it so running work can stop early.
     */
    public void cancel() {
    }
}

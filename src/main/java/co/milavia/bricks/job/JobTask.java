package co.milavia.bricks.job;

import androidx.annotation.Nullable;

import co.milavia.bricks.tasks.Task;

/**
 * Runs a {@link JobCallable} and reports its events to the {@link JobListener} registered on the
 * {@link JobSubscription} under this task's tag. On success the result is passed on to the task set
 * with {@link #setOnSuccessTask(JobTask)}.
 *
 * @param <Param>  Parameter type that is received to execute the task.
 * @param <Result> Result type that is to be delivered to an owner.
 */
public class JobTask<Param, Result> extends Task<JobSubscription, Param, Integer, Result> {
    public final JobCallable<Param, Result> callable;
    public JobTask nextTask;

    public JobTask(JobSubscription subscription, JobCallable<Param, Result> callable, String tag) {
        super(subscription, tag);
        this.callable = callable;
    }

    @Nullable
    public JobListener<Result> listenerFor(JobSubscription victim) {
        // Looked up on every event, so a listener added or replaced after start still gets later
        // callbacks.
        return victim.getListener(getTag());
    }

    @Override
    public void onCancelled(JobSubscription victim) {
        final JobListener<Result> listener = listenerFor(victim);
        if (listener != null) listener.onCanceled();
    }

    @Override
    public boolean onFailed(JobSubscription victim, Exception exception) {
        final JobListener<Result> listener = listenerFor(victim);
        // With no listener this returns true. Otherwise the listener's answer is returned.
        return listener == null || listener.onFailed(exception);
    }

    /**
     * Cancels this task and its callable, but not the next task.
     */
    @Override
    public void cancel() {
        super.cancel();
        callable.cancel();
    }

    @Override
    public void onFinished(JobSubscription victim) {
        final JobListener<Result> listener = listenerFor(victim);
        if (listener != null) listener.onFinished();
    }

    @Nullable
    @Override
    public Result doInBackground(Param... param) throws Exception {
        // Only the first parameter is passed on. With none, the callable gets null.
        return callable.call(param.length > 0 ? param[0] : null);
    }

    @Override
    public void onProgressUpdate(JobSubscription victim, Integer... progress) {
        final JobListener<Result> listener = listenerFor(victim);
        // Only the first progress value is reported, so at least one must be passed.
        if (listener != null) listener.onProgress(progress[0]);
    }

    @Override
    public void onStarted(JobSubscription victim) {
        final JobListener<Result> listener = listenerFor(victim);
        if (listener != null) listener.onStarted();
    }

    @Override
    public void onSucceeded(JobSubscription victim, @Nullable Result result) {
        final JobListener<Result> listener = listenerFor(victim);
        // The listener is told first. The next task then runs with this result, even if it is null
        // or no listener exists.
        if (listener != null) listener.onSuccess(result);
        if (nextTask != null) nextTask.execute(result);
    }

    public void setOnSuccessTask(JobTask nextTask) {
        this.nextTask = nextTask;
    }
}

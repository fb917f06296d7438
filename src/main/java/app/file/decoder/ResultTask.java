/*
 * Adapts a LoadTask to the Task framework on the network thread pool. Progress is forwarded as
 * task progress, and source changes as custom event 384, which is routed back to onStateChanged. A
 * successful result is unwrapped into onDataLoaded. A null or unsuccessful result travels as an
 * HttpResultException to onFailed, which hands it to onErrorResult.
 */
package app.file.decoder;

import androidx.annotation.Nullable;

import app.file.decoder.LoadTask.DataSource2;
import app.file.decoder.RequestLoader.ProgressListener;
import app.result.ResourceError;

import co.milavia.bricks.nets.http.HttpResultException;
import co.milavia.bricks.tasks.Task;
import co.milavia.bricks.tasks.TaskSubscriber;

import executors.ThreadPools;

public abstract class ResultTask<T extends TaskSubscriber, R> extends Task<T, String, Integer, ResourceError<R>> {

    /**
     * Volatile because cancel can run on another thread while doInBackground assigns this field.
     */
    private volatile LoadTask<R> task;

    protected final CacheOptions<R> options;
    protected final ProgressListener listener = new ProgressListener() {
        public void onState(LoadTask.DataSource2 state) {
            publishCustomEvent(384, state);
        }
        public void onProgress(int p) {
            publishProgress(p);
        }
    };


    public ResultTask(T holder, String name, CacheOptions<R> options) {
        super(holder, name, ThreadPools.getNetworkPool());
        if (options == null) {
            throw new IllegalArgumentException();
        }
        this.options = options;
    }

    @Override
    public void cancel() {
        super.cancel();
        if (task != null) {
            task.cancel();
        }
    }

    @Override
    protected ResourceError<R> doInBackground(String... params) throws Exception {
        // If the task was cancelled before the LoadTask existed, the new call is cancelled here so
        // that run returns early instead of downloading.
        task = buildTask(params);
        if (isCanceled()) {
            task.cancel();
        }
        ResourceError<R> result = task.run();
        if (result != null && result.isSuccessful()) {
            return result;
        }
        // Also thrown for a null result, for example after a cancellation, so onErrorResult can
        // receive null.
        throw new HttpResultException(result);
    }

    protected abstract LoadTask<R> buildTask(String... params);

    protected void onErrorResult(T ownerHost, @Nullable ResourceError<R> result) {
    }

    protected void onStateChanged(T ownerHost, DataSource2 state) {
    }

    protected final void onSucceeded(T ownerHost, ResourceError<R> result) {
        onDataLoaded(ownerHost, result.getData());
    }

    protected void onDataLoaded(T ownerHost, R result) {
    }

    /**
     * Only id 384, which the listener uses for state changes, is handled; any other id is ignored.
     */
    protected void onCustomEvent(T ownerHost, int id, Object data) {
        switch (id) {
            case 384:
                onStateChanged(ownerHost, (DataSource2) data);
                break;
        }
    }

    protected final boolean onFailed(T ownerHost, Exception e) {
        if (e instanceof HttpResultException) {
            HttpResultException exp = (HttpResultException) e;
            onErrorResult(ownerHost, (ResourceError<R>) exp.getResult());
        }
        return true;
    }


}

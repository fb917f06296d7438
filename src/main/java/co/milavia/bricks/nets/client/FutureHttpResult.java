/*
 * Lazy handle for one HTTP call. It keeps the Call, options, listener and client, and runs nothing
 * until get() calls the subclass's execute() on a worker thread. Cancellation is tracked in an
 * atomic flag alongside the Call's own state.
 */
package co.milavia.bricks.nets.client;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import co.milavia.bricks.nets.http.HttpCallResult;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;

public abstract class FutureHttpResult<V> {

    public enum ResponseSource {
        NETWORK,
        CACHE,
        // We don't know if its network or cache
        UNKNOWN,
    }

    protected final AtomicBoolean cancelled;

    protected final Call call;
    protected final HttpCallOptions<V> options;
    protected final BricksHttpClient.HttpCallListener listener;

    protected final BricksHttpClient client;

    protected HttpCallResult<V> result;

    public FutureHttpResult(BricksHttpClient client, Call call, HttpCallOptions<V> options, BricksHttpClient.HttpCallListener listener) {
        this.client = client;
        this.call = call;
        this.options = options;
        this.listener = listener;
        cancelled = new AtomicBoolean(false);
    }

    @CallSuper
    public boolean cancel() {

        // The flag is set only when this object cancels a Call that is not yet cancelled. The
        // return value reflects the Call itself, so cancelling a Call that was cancelled elsewhere
        // returns true without setting the flag.
        if (!call.isCanceled()) {
            call.cancel();
            cancelled.set(true);
        }

        return call.isCanceled();
    }

    public boolean isCancelled() {
        return cancelled.get();
    }

    public boolean isDone() {
        // A cancelled handle never counts as done, even after get() has stored a result.
        return !cancelled.get() && result != null;
    }

    @CallSuper
    @Nullable
    @WorkerThread
    public HttpCallResult<V> get() {
        // Each call runs execute() again and overwrites the stored result, which may be null after
        // cancellation.
        result = execute();
        return result;
    }

    @WorkerThread
    @Nullable
    protected abstract HttpCallResult<V> execute();

    @NonNull
    public ResponseSource getSource() {
        return ResponseSource.UNKNOWN;
    }
}

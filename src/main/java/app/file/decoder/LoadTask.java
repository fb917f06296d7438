/*
 * Base for one cancellable fetch built around a single OkHttp Call. It holds the options and
 * listener the fetch needs, and keeps the last result that run produced.
 */
package app.file.decoder;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import app.file.decoder.RequestLoader.ProgressListener;
import app.result.ResourceError;

import okhttp3.Call;

public abstract class LoadTask<V> {

    public enum DataSource2 {
        NETWORK, CACHE, UNKNOWN;
    }

    protected final RequestLoader loader;
    protected final Call call;
    protected final CacheOptions<V> options;
    protected final ProgressListener listener;
    protected final AtomicBoolean cancelled;
    protected ResourceError<V> result;

    public LoadTask(RequestLoader loader, Call call, CacheOptions<V> options, ProgressListener listener) {
        this.loader = loader;
        this.call = call;
        this.options = options;
        this.listener = listener;
        this.cancelled = new AtomicBoolean(false);
    }

    /**
     * Cancels the call and sets the flag only when the call is not already cancelled, so a call
     * cancelled elsewhere leaves isCancelled false. The return value reflects the call's own
     * state.
     */
    public boolean cancel() {
        if (!call.isCanceled()) {
            call.cancel();
            cancelled.set(true);
        }
        return call.isCanceled();
    }

    protected abstract @Nullable ResourceError<V> fetch();

    /**
     * Runs fetch synchronously on the calling thread and keeps its result in the result field. The
     * result may be null when the fetch was cancelled.
     */
    public @Nullable ResourceError<V> run() {
        result = fetch();
        return result;
    }

    public boolean isCancelled() {
        return cancelled.get();
    }
}

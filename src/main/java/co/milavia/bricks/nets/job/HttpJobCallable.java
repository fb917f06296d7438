/*
 * Turns an asynchronous HTTP call into a blocking job step. call() takes the future from the
 * subclass's makeCall, waits on it, and returns the result or throws HttpResultException. The
 * future is kept so cancel() can stop the request.
 */
package co.milavia.bricks.nets.job;

import androidx.annotation.Nullable;

import co.milavia.bricks.job.JobCallable;
import co.milavia.bricks.nets.client.FutureHttpResult;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.http.HttpResultException;

public abstract class HttpJobCallable<P, V> extends JobCallable<P, V> {
    /**
     * Volatile, so a cancel() on another thread sees the future that call() stored.
     */
    public volatile FutureHttpResult<V> future;

    @Override
    public final V call(@Nullable P param) throws Exception {
        future = makeCall(param);
        HttpCallResult result = future.get();
        // A null result is treated as a failure too; the exception then carries null.
        if (result == null || !result.isSuccessful()) {
            throw new HttpResultException(result);
        }
        return (V) result.getResult();
    }

    public abstract FutureHttpResult<V> makeCall(@Nullable P param);

    @Override
    public void cancel() {
        // Read once into a local, so a concurrent write cannot slip in between the null check and
        // the cancel.
        FutureHttpResult<V> future = this.future;
        if (future != null) {
            future.cancel();
        }
    }
}

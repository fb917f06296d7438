/*
 * Blocking job step for REST calls. makeCall runs synchronously and returns its result directly.
 * call() returns that result on success, or wraps it in RestResultException otherwise.
 */
package co.milavia.bricks.nets.job;

import androidx.annotation.Nullable;

import co.milavia.bricks.job.JobCallable;
import co.milavia.bricks.nets.rest.RestCallResult;
import co.milavia.bricks.nets.rest.RestResultException;

public abstract class RestJobCallable<P, V, E> extends JobCallable<P, V> {

    public abstract RestCallResult<V, E> makeCall(@Nullable P param);

    @Override
    public final V call(@Nullable P param) throws Exception {
        RestCallResult<V, E> result = makeCall(param);
        // makeCall must return non-null; a null here throws NullPointerException instead of
        // RestResultException.
        if (!result.isSuccessful()) {
            throw new RestResultException(result);
        }
        return result.getResult();
    }

}

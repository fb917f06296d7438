/*
 * Runs a Retrofit call through a RestAgent on the network pool and turns the outcome into typed
 * callbacks. doInBackground rethrows a result's NetError, so onFailed sees transport and parse
 * failures. onSucceeded only receives results without a NetError and splits them into success and
 * error responses.
 */
package co.milavia.bricks.nets.rest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.tasks.Task;
import co.milavia.bricks.tasks.TaskSubscriber;
import executors.ThreadPools;
import retrofit2.Call;

public abstract class BaseRestTask<Target extends TaskSubscriber, V, E>
        extends Task<Target, Void, Integer, RestCallResult<V, E>>
{
    private final Call<V> call;
    private final RestAgent<E> agent;

    public BaseRestTask(Target owner, String tag, Call<V> call, RestAgent<E> agent)
    {
        super(owner, tag, ThreadPools.getNetworkPool());
        this.call = call;
        this.agent = agent;
    }

    @Override
    protected final void onSucceeded(Target owner, @NonNull RestCallResult<V, E> result)
    {
        // Results that fail isSuccessful, such as a 404 or a 3xx, go to onErrorResponse. error can
        // be null, because Gson yields null for an empty body.
        if (result.isSuccessful())
            onSuccessResponse(owner, result.getCode(), result.getResult());
        else
            onErrorResponse(owner, result.getCode(), result.getError());
    }

    protected abstract void onErrorResponse(Target owner, int code, @Nullable E error);

    @Override
    protected final boolean onFailed(Target owner, Exception e)
    {
        // Returns true for every NetError and false for any other exception.
        if (e instanceof NetError)
        {
            NetError error = (NetError)e;
            // Unexpected errors are consumed without a callback
            switch (error.getKind())
            {
                case UNEXPECTED:
                    break;
                default:
                    onNetError(owner, error);
                    break;
            }
            return true;
        }
        else
        {
            return false;
        }
    }

    protected abstract void onNetError(Target owner, NetError error);

    protected abstract void onSuccessResponse(Target owner, int code, V result);

    @Override
    protected RestCallResult<V, E> doInBackground(Void... param) throws NetError
    {
        // The agent records I/O and parse failures in the result instead of throwing them.
        RestCallResult<V, E> result = agent.execute(call);

        if (result.getNetError() != null)
            throw result.getNetError();
        return result;
    }
}

/*
 * Forwards each task lifecycle event and response outcome to an optional RestCallback; with a null
 * callback, the handlers do nothing beyond their superclass calls. Error responses and network
 * errors each send their specific callback first and then onError, so onError is the shared hook
 * for both paths.
 */
package co.milavia.bricks.nets.rest;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.tasks.TaskSubscriber;
import retrofit2.Call;

public class RestTask<Target extends TaskSubscriber, V, E> extends BaseRestTask<Target, V, E>
{
    private final co.milavia.bricks.nets.rest.RestCallback<V, E, Target> restCallback;

    public RestTask(Target owner, String tag, Call<V> call, RestAgent<E> agent, co.milavia.bricks.nets.rest.RestCallback<V, E, Target> callback)
    {
        super(owner, tag, call, agent);
        this.restCallback = callback;
    }

    @Override
    protected void onCancelled(Target owner)
    {
        if (restCallback != null)
            restCallback.onCancel(owner);
    }

    @Override
    protected void onErrorResponse(Target owner, int code, @Nullable E error)
    {
        if (restCallback != null)
        {
            restCallback.onErrorResponse(owner, code, error);
            restCallback.onError(owner);
        }
    }

    @Override
    protected void onFinished(Target owner)
    {
        // Superclass handling runs before the callback, here and in onStarted and
        // onProgressUpdate; onCancelled does not call the superclass.
        super.onFinished(owner);

        if (restCallback != null)
            restCallback.onFinish(owner);
    }

    @Override
    protected void onNetError(Target owner, NetError error)
    {
        if (restCallback != null)
        {
            restCallback.onNetError(owner, error);
            restCallback.onError(owner);
        }
    }

    @Override
    protected void onProgressUpdate(Target owner, Integer... progress)
    {
        super.onProgressUpdate(owner, progress);
        if (restCallback != null)
            restCallback.onProgress(owner, progress[0]);
    }

    @Override
    protected void onStarted(Target owner)
    {
        super.onStarted(owner);

        if (restCallback != null)
            restCallback.onStart(owner);
    }

    @Override
    protected void onSuccessResponse(Target owner, int code, V result)
    {
        if (restCallback != null)
            restCallback.onSuccessResponse(owner, code, result);
    }
}

/*
 * Receives each event that RestTask forwards. onError follows both onErrorResponse and onNetError
 * as a shared error hook.
 */
package co.milavia.bricks.nets.rest;

import androidx.annotation.Nullable;

import co.milavia.bricks.subscribe.Subscriber;
import co.milavia.bricks.nets.NetError;

public interface RestCallback<V, E, T extends Subscriber>
{
    void onCancel(T target);

    void onError(T target);

    void onErrorResponse(T target, int code, @Nullable E error);

    void onFinish(T target);

    void onNetError(T target, NetError error);

    void onProgress(T target, int progress);

    void onStart(T target);

    void onSuccessResponse(T target, int code, V result);
}

/*
 * Implements every RestCallback method with an empty body, so a subclass overrides only the events
 * it handles and silently ignores the rest.
 */
package co.milavia.bricks.nets.http;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.rest.RestCallback;
import co.milavia.bricks.subscribe.Subscriber;

/**
 * Each callback receives the Subscriber target as its first argument, which subclasses can use to
 * route the event.
 */
public class SimpleRestCallback<V, E, T extends Subscriber> implements RestCallback<V, E, T> {

    @Override
    public void onCancel(T target) {

    }

    @Override
    public void onError(T target) {

    }

    @Override
    public void onErrorResponse(T target, int responseCode, @Nullable E errorResponse) {

    }

    @Override
    public void onFinish(T target) {

    }

    @Override
    public void onNetError(T target, NetError netError) {

    }

    @Override
    public void onProgress(T target, int progress) {

    }

    @Override
    public void onStart(T target) {

    }

    @Override
    public void onSuccessResponse(T target, int responseCode, V response) {

    }

}

/*
 * REST callback that reports every HTTP error and network error through GarlaVelRestErrorReporter
 * without any special routing. Unlike FailoverGarlaVelRestCallback, it has no captcha or
 * authorization handling and does not drop status 0. onStart prepares the reporter, and
 * useWithCoordinator and useToasts reconfigure it and return this for chaining.
 */
package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.subscribe.Subscriber;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import co.milavia.bricks.nets.http.SimpleRestCallback;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.rest.GarlaVelRestErrorReporter;
import mobi.garlavel.rest.content.FunCorpRestError;

public abstract class FailoverRestCallback<Result, V extends Subscriber> extends SimpleRestCallback<Result, FunCorpRestError, V> {

    private GarlaVelRestErrorReporter<V> errorReporter;

    public FailoverRestCallback() {
        this(new GarlaVelRestErrorReporter<V>(GarlaVelApplication.instance));
    }

    public FailoverRestCallback(int coordinatorId) {
        this(new GarlaVelRestErrorReporter<V>(GarlaVelApplication.instance, coordinatorId));
    }

    public FailoverRestCallback(GarlaVelRestErrorReporter<V> errorReporter) {
        this.errorReporter = errorReporter;
    }

    public FailoverRestCallback<Result, V> useWithCoordinator(int coordinatorId) {
        errorReporter.useWithCoordinator(coordinatorId);
        return this;
    }

    public FailoverRestCallback<Result, V> useToasts() {
        errorReporter.useToasts();
        return this;
    }

    @Override
    public void onStart(V v) {
        errorReporter.prepare();
    }

    @Override
    public void onErrorResponse(V v, int statusCode, @Nullable FunCorpRestError response) {
        // Super handles the error first, then the reporter is told about it, for any status
        // including 0.
        super.onErrorResponse(v, statusCode, response);

        errorReporter.onHttpError(v, statusCode, response);
    }

    @Override
    public void onNetError(V v, NetError netError) {
        // Network errors skip super and go straight to the reporter.
        errorReporter.report(v, netError);
    }

}

/*
 * Job listener for REST jobs. The final onFailed unpacks a RestResultException and reports it once
 * through onNetError or onErrorResponse, then through onError. Other exceptions go to
 * JobListener's default. All three hooks are empty by default, so subclasses override only what
 * they need.
 */
package co.milavia.bricks.nets.job;

import co.milavia.bricks.job.JobListener;
import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.rest.RestCallResult;
import co.milavia.bricks.nets.rest.RestResultException;

public class RestJobListener<V, E> implements JobListener<V> {

    @Override
    public void onStarted() {
        JobListener.super.onStarted();
    }

    @Override
    public void onProgress(int progress) {
        JobListener.super.onProgress(progress);
    }

    @Override
    public void onSuccess(V v) {
        JobListener.super.onSuccess(v);
    }

    @Override
    public void onCanceled() {
        JobListener.super.onCanceled();
    }

    @Override
    public final boolean onFailed(Exception e) {
        if (e instanceof RestResultException) {
            RestCallResult restResult = ((RestResultException) e).getRestCallResult();

            // A net error takes priority; onErrorResponse runs only when the result has no
            // NetError.
            if (restResult.getNetError() != null) {
                onNetError(restResult.getNetError());
            } else {
                onErrorResponse(restResult);
            }
            // Runs after either specific hook, so shared error handling can live here.
            onError();
            // Every REST failure reports true, whatever the hooks do.
            return true;
        }

        return JobListener.super.onFailed(e);
    }

    public void onError() {

    }

    public void onErrorResponse(RestCallResult<V, E> result) {

    }

    public void onNetError(NetError netError) {

    }

    @Override
    public void onFinished() {
        JobListener.super.onFinished();
    }
}

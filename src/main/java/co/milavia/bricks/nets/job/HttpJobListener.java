/*
 * Job listener for HTTP jobs. Its final onFailed sends HttpResultException failures to
 * onHttpCallError, and all other exceptions to JobListener's default. The remaining callbacks only
 * delegate to JobListener's defaults and can be overridden.
 */
package co.milavia.bricks.nets.job;

import co.milavia.bricks.job.JobListener;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.http.HttpResultException;

public abstract class HttpJobListener<T> implements JobListener<T> {

    @Override
    public void onProgress(int progress) {
        JobListener.super.onProgress(progress);
    }

    @Override
    public void onCanceled() {
        JobListener.super.onCanceled();
    }

    @Override
    public final boolean onFailed(Exception e) {
        // onHttpCallError's boolean becomes onFailed's return value, so overriders control what
        // the job sees.
        if (e instanceof HttpResultException) {
            return onHttpCallError(((HttpResultException) e).getHttpCallResult());
        }
        return JobListener.super.onFailed(e);
    }

    @Override
    public void onFinished() {
        JobListener.super.onFinished();
    }

    /**
     * The default returns true for every HTTP call error.
     */
    public boolean onHttpCallError(HttpCallResult callResult) {
        return true;
    }

    @Override
    public void onStarted() {
        JobListener.super.onStarted();
    }

    @Override
    public void onSuccess(T result) {
        JobListener.super.onSuccess(result);
    }
}

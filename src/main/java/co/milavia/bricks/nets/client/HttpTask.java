/*
 * Base for tasks that run one HTTP request on the network thread pool and turn its outcome into
 * subscriber callbacks. doInBackground asks the subclass for a FutureHttpResult, stores it so
 * cancel() and getSource() can reach it, blocks on get(), and throws HttpResultException for a
 * null or unsuccessful result. onFailed hands that exception's result to onHttpError, and
 * onSucceeded unwraps the value for onResult. The listener republishes progress and
 * response-source changes, the latter as custom events that reach onResponseSourceChanged.
 */
package co.milavia.bricks.nets.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.http.HttpResultException;
import co.milavia.bricks.tasks.Task;
import co.milavia.bricks.tasks.TaskSubscriber;

/**
 * @param <T> тип подписчика задачи
 * @param <R> тип возвращаемого значения
 */
public abstract class HttpTask<T extends TaskSubscriber, R> extends Task<T,String,Integer,HttpCallResult<R>> {
    /**
     * Custom event type whose data is a ResponseSource; onCustomEvent matches it to call
     * onResponseSourceChanged.
     */
    public static final int EVENT_SOURCE_UPDATED = 0x180;
    protected final HttpCallOptions<R> options;

    protected final BricksHttpClient.HttpCallListener listener = new BricksHttpClient.HttpCallListener() {

        @WorkerThread
        @Override
        public void onProgress(int progress) {
            publishProgress(progress);
        }

        @Override
        public void onResponseSourceUpdated(FutureHttpResult.ResponseSource source){
            publishCustomEvent(EVENT_SOURCE_UPDATED,source);
        }
    };

    /**
     * Volatile because the worker sets it while cancel() and getSource() may read it on other
     * threads; stays null until doInBackground creates the request.
     */
    private volatile FutureHttpResult<R> currentRequest;

    public HttpTask(T subscriber, String tag, HttpCallOptions<R> options) {
        super(subscriber, tag, BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR);

        if(options == null) throw new IllegalArgumentException();
        this.options = options;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Read once into a local so the null check and the cancel act on the same request.
        FutureHttpResult<R> futureHttpResult = currentRequest;
        if(futureHttpResult != null){
            futureHttpResult.cancel();
        }
    }

    @Override
    protected HttpCallResult<R> doInBackground(String... strings) throws Exception {
        FutureHttpResult<R> request = createRequest(strings);
        currentRequest = request;
        // Catches a cancel() that ran before currentRequest was set and so found null and could
        // not cancel the request.
        if (isCanceled()) {
            request.cancel();
        }
        HttpCallResult<R> result = request.get();
        // A null result also throws, so onHttpError can receive null.
        if (result == null || !result.isSuccessful()) {
            throw new HttpResultException(result);
        }

        return result;
    }

    protected abstract FutureHttpResult<R> createRequest(String... strings);

    @NonNull
    public FutureHttpResult.ResponseSource getSource(){
        FutureHttpResult<R> request = currentRequest;
        return request == null ? FutureHttpResult.ResponseSource.UNKNOWN : request.getSource();
    }

    protected void onHttpError(T subscriber, @Nullable HttpCallResult<R> callResult) {}

    protected void onResponseSourceChanged(T subscriber, FutureHttpResult.ResponseSource source) {}

    @Override
    protected final void onSucceeded(T subscriber, HttpCallResult<R> result) {
        onResult(subscriber,result.getResult());
    }

    protected void onResult(T subscriber, R result){ }

    @Override
    protected void onCustomEvent(T subscriber, int type, Object data) {
        switch (type){
            case EVENT_SOURCE_UPDATED:
                onResponseSourceChanged(subscriber,(FutureHttpResult.ResponseSource)data);
                break;
        }
    }

    @Override
    protected final boolean onFailed(T subscriber, Exception e) {
        if (e instanceof HttpResultException) {
            onHttpError(subscriber, ((HttpResultException) e).getHttpCallResult());
        }

        // Returns true for every exception, not only HTTP errors.
        return true;
    }
}

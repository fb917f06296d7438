package co.milavia.bricks.tasks;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import co.milavia.bricks.extras.os.WeakHandler;
import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.subscribe.Subscription;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for async tasks execution with state controlling.
 * @param <Subscriber> {@link TaskSubscriber} which will handle this task result.
 * @param <Params> parameters specified in created Task. Same as {@link AsyncTask} parameters.
 * @param <Progress> parameters specified in created Task. Same as {@link AsyncTask} parameters.
 * @param <Result> parameters specified in created Task. Same as {@link AsyncTask} parameters.
 */
@Deprecated
public abstract class Task<Subscriber extends TaskSubscriber, Params, Progress, Result> {

    /** Executor for task execution */
    private final Executor mExecutor;

    /** Manager of all tasks that are running in current subscriber */
    private final TaskManager mManager;

    /** Subscription which publishes subscriber and receives callback */
    private final Subscription<Subscriber> mSubscription;

    /** Tag of this task */
    private final String mTag;

    /**  Worker task that produces actual work */
    private final WorkerTask mTask;

    /** If this task was cancelled */
    private final AtomicBoolean mInnerCancelled;

    /** If this task was destroyed */
    private final AtomicBoolean mDestroyed;

    /** If this task is already finished */
    private final AtomicBoolean mTaskFinished;

    public Task(@NonNull Subscriber subscriber, String tag) {
        this(subscriber, tag, BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR);
    }

    /**
     * Only the subscriber's task manager and subscription are kept, never the subscriber itself;
     * callbacks reach it later through the subscription by tag.
     */
    public Task(@NonNull Subscriber subscriber, String tag, Executor executor) {
        this.mExecutor = executor;
        this.mManager = subscriber.getTaskManager();
        this.mSubscription = subscriber.getSubscription();
        this.mTag = tag;
        this.mTask = new WorkerTask();

        mInnerCancelled = new AtomicBoolean(false);
        mDestroyed = new AtomicBoolean(false);
        mTaskFinished = new AtomicBoolean(false);
    }

    /**
     * Basic work to be done on background thread.
     * @param params which are passed to this task.
     * @return the result which will be passed to Subscriber ui thread callback after finishing.
     * @throws Exception which will be ignored if {@link #onFailed(TaskSubscriber, Exception)} will return true, default behaviour is to throw {@link RuntimeException}
     */
    @WorkerThread
    protected abstract Result doInBackground(Params... params) throws Exception;

    /**
     * Starts the task with provided params on provided executor.
     * @param params which will be passed to {@link #doInBackground(Object[])}
     * @return current task.
     */
    public Task<Subscriber, Params, Progress, Result> execute(Params... params) {
        // Registered before starting so that registerTaskEnded, reached from onPostExecute or
        // finish, finds this task's tag set.
        mManager.registerTaskStarted(this);
        // AsyncTask runs onPreExecute on the calling thread, so onStarted is posted before this
        // returns.
        mTask.executeOnExecutor(mExecutor, params);
        return this;
    }

    /**
     * Tag of this task
     */
    public String getTag() {
        return mTag;
    }

    /**
     * If current task is canceled, also was cancelled by {@link TaskManager} which is holding this task.
     */
    public boolean isCanceled() {
        // True after cancel from either side: the AsyncTask's own flag or the inner flag set by
        // cancel.
        return mTask.isCancelled() || mInnerCancelled.get();
    }

    /**
     * Cancel task execution, calls {@link #onCancelled(TaskSubscriber)} on main thread.
     */
    public void cancel() {
        // The inner flag is set first so a result that still reaches onPostExecute goes to finish
        // as a cancellation, not to onSucceeded.
        mInnerCancelled.set(true);
        // Passing true interrupts the worker thread if doInBackground is running.
        mTask.cancel(true);
    }

    /**
     * Cancels the task without posting any further callbacks to the subscriber.
     */
    public void destroy() {
        // Set before cancelling so finish releases the result and unregisters, but posts no
        // onCancelled or onFinished.
        mDestroyed.set(true);
        cancel();
    }

    /**
     * Callback called after task is finished successfully, on subscriber ui thread.
     * @param result produced from {@link #doInBackground(Object[])}
     */
    @MainThread
    protected void onSucceeded(Subscriber subscriber, Result result) {}

    /**
     * Callback called after task is cancelled, on subscriber ui thread.
     * Calling before {@link #onFinished(TaskSubscriber)}
     */
    @MainThread
    protected void onCancelled(Subscriber subscriber) {}

    /**
     * Callback called after task execution failed with exception on background thread.
     * This method allows to handle exception on subscriber ui thread without causing crash through uncaught exception.
     *
     * If method is not overridden, the uncaught exception will be thrown anyway.
     * Consider the case when implementing this method is not convenient, so default implementation always returns false.
     * Calling before {@link #onFinished(TaskSubscriber)}
     */
    @MainThread
    protected boolean onFailed(Subscriber subscriber, Exception exception) {
        return false;
    }

    /**
     * State right before task completion or cancellation, on subscriber ui thread.
     */
    @MainThread
    protected void onFinished(Subscriber subscriber) {}

    /**
     * State when task just started at subscriber ui thread.
     */
    @MainThread
    protected void onStarted(Subscriber subscriber) {}

    /**
     * Callback on each {@link #publishProgress(Object[])} call,
     * @param progress from {@link #publishProgress(Object[])}
     */
    @MainThread
    protected void onProgressUpdate(Subscriber subscriber, Progress... progress) {}

    /**
     * Called on cancellation for a non-null result which will not be delivered.
     * @param result to be destroyed
     */
    @MainThread
    protected void destroyResult(@NonNull Result result) {}

    /**
     * This callback is called after {@link #publishCustomEvent(int, Object)}, on subscriber ui thread.
     * @param what an arbitrary integer describing event.
     */
    @MainThread
    protected void onCustomEvent(Subscriber subscriber, int what, Object data) {}

    /**
     * Progress and custom events are dropped once the task is destroyed, cancelled or finished.
     */
    private boolean canDispatch() {
        return !mDestroyed.get() && !mInnerCancelled.get() && !mTaskFinished.get();
    }

    /**
     * Posts callback to the subscriber through its {@link Subscription}
     */
    private void postCallback(Callback<Subscriber> callback) {
        mSubscription.post(mTag, callback);
    }

    /**
     * Marks the task as finished after cancellation and posts cancel callbacks unless it's destroyed
     */
    private void finish(Result result) {

        // Guards against a second pass, so unregistering and the cancel callbacks happen at most
        // once.
        if (mTaskFinished.get()) {
            return;
        }

        mTaskFinished.set(true);
        // Unregistered immediately on the main thread, before any posted callback runs.
        mManager.registerTaskEnded(Task.this);

        // An undelivered result is released even for a destroyed task; null means there is nothing
        // to release.
        if (result != null) {
            destroyResult(result);
        }

        // A destroyed task still unregisters and releases its result, but posts nothing.
        if (mDestroyed.get()) {
            return;
        }

        // Order is fixed: onCancelled, then onFinished.
        Callback<Subscriber> finishCallback = new Callback<Subscriber>() {
            @Override
            public void call(Subscriber subscriber) {
                onCancelled(subscriber);
                onFinished(subscriber);
            }
        };
        postCallback(finishCallback);
    }

    /**
     * Publishes a custom event which is delivered to {@link #onCustomEvent(TaskSubscriber, int, Object)}.
     * @param what an arbitrary integer describing event.
     * @param data an object which is needed to be published with the custom event or null
     */
    public void publishCustomEvent(int what, Object data) {
        mTask.postCustomEvent(what, data);
    }

    /**
     * Publishes progress which is delivered to {@link #onProgressUpdate(TaskSubscriber, Object[])}.
     */
    public void publishProgress(Progress... progress) {
        mTask.reportProgress(progress);
    }

    /**
     * AsyncTask doing the actual work and dispatching callbacks to the subscriber.
     */
    private final class WorkerTask extends AsyncTask<Params, Progress, Result> {

        /**
         * Carries custom events published from the worker thread over to the main thread.
         */
        private final WeakHandler handler = new WeakHandler(Looper.getMainLooper());
        private final MessageCallback callback = new MessageCallback();
        /**
         * Written on the worker thread and read in the posted callback; AsyncTask makes writes in
         * doInBackground visible to onPostExecute.
         */
        private Exception exception;

        private WorkerTask() {
            handler.setCallback(callback);
        }

        @Override
        @WorkerThread
        protected Result doInBackground(Params... args) {
            try {
                return Task.this.doInBackground(args);
            } catch (Exception e) {
                exception = e;
                return null;
            }
        }

        @WorkerThread
        public void reportProgress(Progress... progress) {
            publishProgress(progress);
        }

        @Override
        protected void onPreExecute() {
            // A task destroyed before it starts posts no onStarted.
            if (mDestroyed.get()) {
                return;
            }

            Callback<Subscriber> preExecuteCallback = new Callback<Subscriber>() {
                @Override
                public void call(Subscriber subscriber) {
                    onStarted(subscriber);
                }
            };
            postCallback(preExecuteCallback);
        }

        @Override
        protected void onProgressUpdate(final Progress... progress) {
            if (!canDispatch()) {
                return;
            }

            Callback<Subscriber> progressUpdateCallback = new Callback<Subscriber>() {
                @Override
                public void call(Subscriber subscriber) {
                    Task.this.onProgressUpdate(subscriber, progress);
                }
            };
            postCallback(progressUpdateCallback);
        }

        @Override
        protected void onPostExecute(final Result result) {
            // Task.cancel was called but the result arrived anyway: it is handled as a
            // cancellation and the result goes to destroyResult.
            if (mInnerCancelled.get()) {
                finish(result);
                return;
            }

            if (mTaskFinished.get()) {
                return;
            }

            // Marked finished and unregistered now rather than inside the callback, so progress or
            // events published later are already dropped.
            mTaskFinished.set(true);
            mManager.registerTaskEnded(Task.this);

            Callback<Subscriber> postExecuteCallback = new Callback<Subscriber>() {
                @Override
                public void call(Subscriber subscriber) {
                    if (exception != null) {
                        // If onFailed returns false, the exception is rethrown wrapped, and
                        // onFinished is skipped for this subscriber.
                        if (!outerTask().onFailed(subscriber, exception)) {
                            throw new RuntimeException(exception);
                        }
                    } else {
                        onSucceeded(subscriber, result);
                    }
                    onFinished(subscriber);
                }
            };
            postCallback(postExecuteCallback);
        }

        @Override
        protected void onCancelled() {
            // Routes to the result overload with null, so both cancel paths end in finish.
            onCancelled(null);
        }

        @Override
        protected void onCancelled(Result result) {
            finish(result);
        }

        private void notifyCustomEvent(final int what, final Object data) {
            if (!canDispatch()) {
                return;
            }

            Callback<Subscriber> customEventCallback = new Callback<Subscriber>() {
                @Override
                public void call(Subscriber subscriber) {
                    onCustomEvent(subscriber, what, data);
                }
            };
            postCallback(customEventCallback);
        }

        private void postCustomEvent(int what, Object data) {
            // On the main thread the event is dispatched directly; otherwise it is posted to the
            // main looper through the handler.
            if ( Looper.getMainLooper().getThread() == Thread.currentThread()) {
                notifyCustomEvent(what, data);
                return;
            }

            // Obtaining with the handler sets the message target; arg1 carries the caller's event
            // code and obj its data.
            Message msg = Message.obtain(handler);
            msg.what = WHAT;
            msg.arg1 = what;
            msg.obj = data;

            handler.sendMessage(msg);
        }

        private final class MessageCallback implements Handler.Callback {
            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == WHAT) {
                    notifyCustomEvent(msg.arg1, msg.obj);
                    return true;
                }

                // Other message codes are not consumed, so the handler handles them as usual.
                return false;
            }
        }

        private final Task outerTask() {
            return Task.this;
        }

        /**
         * Tags custom-event messages on this task's own handler.
         */
        private static final int WHAT = 563;
   }

    @Override
    public String toString() {
        return "Task{" +
                "tag='" + mTag + '\'' +
                '}';
    }
}

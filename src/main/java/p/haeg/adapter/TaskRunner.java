/*
 * Runs AdTask work on a thread pool, the main thread, the calling thread or a scheduled executor,
 * and passes results to an optional ResultCallback posted to the main or background handler. The
 * pool, main-thread and scheduled paths catch exceptions from the task, report them to
 * CrashReporter and still deliver, with a null result; callSync logs them and rethrows them
 * instead. The pool and main-thread paths release the task after it runs, through callSync or
 * their own finally block.
 */
package p.haeg.adapter;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.ads.threads.BytecodeGarlaVelAdsExecutorsProvider;
import mobi.garlavel.ads.threads.BytecodeGarlaVelAdsThreadPoolExecutorConstructorProvider;

public class TaskRunner {

    // Main-thread handler with wrapped Looper
    public final SafeHandler mainHandler =
            new SafeHandler(DeliveryThread.MAIN);

    // Background handler, bound to the looper of the thread that creates this runner
    public final SafeHandler backgroundHandler =
            new SafeHandler(DeliveryThread.BACKGROUND);

    public final ThreadPoolExecutor executor;
    public final ScheduledExecutorService scheduler;

    public TaskRunner() {
        // The defaults are 10 core threads, up to 20 threads, a 1-second keep-alive and 10 passed
        // to the scheduler provider.
        this(10, 20, true, 10);
    }

    public TaskRunner(int corePoolSize, int maximumPoolSize, boolean allowCoreThreadTimeOut, int maxScheduledTasks) {
        // The boolean only chooses the keep-alive passed in: 1 second when true and 0 when false.
        // The work queue is unbounded.
        this.executor = BytecodeGarlaVelAdsThreadPoolExecutorConstructorProvider.getExecutor(corePoolSize, maximumPoolSize,  (allowCoreThreadTimeOut ? 1L : 0L), TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        this.scheduler = BytecodeGarlaVelAdsExecutorsProvider.getAdsScheduledExecutorService(maxScheduledTasks);
    }

    private void runOnExecutor(AdTask operation, ResultCallback callback, DeliveryThread deliverOn) {
        Object result;
        try {
            // callSync releases the task and returns null on OutOfMemoryError. Any exception it
            // rethrows is reported here, and the callback still gets null.
            result = callSync(operation, null);
        } catch (Exception error) {
            result = null;
            CrashReporter.INSTANCE.reportCrash(error, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
        }
        deliver(callback, result, deliverOn);
    }

    private void runOnMainThread(AdTask operation, ResultCallback callback, DeliveryThread deliverOn) {
        Object result = null;
        try {
            // The task runs inline here rather than through callSync, so exceptions are caught
            // here without being rethrown.
            result = operation.call();
        } catch (Exception e) {
            SdkLogger.logException(e);
            CrashReporter.INSTANCE.reportCrash(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
        } catch (OutOfMemoryError oom) {
            SdkLogger.logThrowable(oom);
        } finally {
            operation.release();
        }
        deliver(callback, result, deliverOn);
    }

    public <R> void execute(@NonNull AdTask<R> operation, @Nullable ResultCallback<R> callback, DeliveryThread deliverOn) {
        executor.execute(() -> runOnExecutor(operation, callback, deliverOn));
    }

    /**
     * Executes a task on the main thread.
     */
    public <R> void executeOnMain(@NonNull AdTask<R> operation, @Nullable ResultCallback<R> callback, DeliveryThread deliverOn) {
        mainHandler.post(() -> runOnMainThread(operation, callback, deliverOn));
    }

    /**
     * Executes a task synchronously on the calling thread.
     * <p>
     * This method runs the given operation immediately on the current thread and returns the result.
     * It does NOT use the internal ThreadPoolExecutor.
     * <p>
     * Throws any unhandled exceptions thrown inside {@code operation.call()}.
     *
     * @param operation The task to execute.
     * @param callback  Optional result callback to deliver the result (same thread).
     * @param <R>       Return type of the operation.
     * @return The result of the task or {@code null} if an OutOfMemoryError occurred.
     * @throws Exception Propagates any exceptions from the operation or the callback.
     */
    public static <R> R callSync(@NonNull AdTask<R> operation, @Nullable ResultCallback<R> callback) throws Exception {
        Object result = null;
        try {
            result = operation.call();
            if (callback != null) {
                // The callback is called only after call() returns normally, and before release.
                callback.onResult((R) result);
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
            throw e;
        } catch (OutOfMemoryError oom) {
            SdkLogger.logThrowable(oom);
            return null;
        } finally {
            // Release runs on every exit, including the rethrow and the OutOfMemoryError return.
            operation.release();
        }

        return (R) result;
    }

    public <R> void scheduleRepeating(
            @NonNull AdTask<R> operation,
            @Nullable ResultCallback<R> callback,
            long interval,
            @NonNull TimeUnit unit,
            boolean repeat,
            DeliveryThread deliverOn
    ) {
        // Schedules only the first run; runRepeating schedules each later run after the previous
        // one finishes. With a 5-second interval and a 1-second task, runs start at about 5, 11
        // and 17 seconds.
        scheduler.schedule(() -> runRepeating(operation, callback, deliverOn, repeat, interval, unit), interval, unit);
    }

    private void runRepeating(AdTask operation, ResultCallback callback, DeliveryThread deliverOn, boolean repeat, long interval, TimeUnit unit) {
        Object result = null;
        try {
            result = operation.call();
        } catch (Exception t) {
            result = null;
            CrashReporter.INSTANCE.reportCrash(t, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
            SdkLogger.logException(t);
        } catch (OutOfMemoryError oom) {
            SdkLogger.logThrowable(oom);
        }

        // Delivery is posted to a handler, so rescheduling does not wait for the callback.
        deliver(callback, result, deliverOn);

        // Rescheduling happens after failures too, so a task that throws keeps repeating.
        if (repeat) {
            scheduleRepeating(operation, callback, interval, unit, true, deliverOn);
        }
    }

    public <R> ScheduledFuture<?> scheduleDelayed(
            @NonNull AdTask<R> operation,
            @Nullable ResultCallback<R> callback,
            long delay,
            @NonNull TimeUnit unit,
            DeliveryThread deliverOn
    ) {
        // The returned future can cancel the run before it starts.
        return scheduler.schedule(() -> runDelayedTask(operation, callback, deliverOn), delay, unit);
    }

    public final <R> void deliver(@Nullable ResultCallback<R> callback, @Nullable R result, DeliveryThread deliverOn) {
        if (callback == null) {
            return;
        }
        // Only MAIN and BACKGROUND post the callback, and a null deliverOn makes the switch throw
        // NullPointerException. The callback runs later on the handler's thread, never inside
        // deliver.
        switch (deliverOn) {
            case MAIN:
                mainHandler.post(() -> callback.onResult(result));
                break;
            case BACKGROUND:
                backgroundHandler.post(() -> callback.onResult(result));
                break;
        }
    }

    public void postToMain(@NonNull Runnable task) {
        mainHandler.post(task);
    }

    public void postToMainDelayed(@NonNull Runnable task, long delayMs) {
        mainHandler.postDelayed(task, delayMs);
    }

    /**
     * This works like runRepeating without the reschedule: failures are reported and the callback
     * still receives null.
     */
    private void runDelayedTask(AdTask operation, ResultCallback callback, DeliveryThread deliverOn) {
        Object result = null;
        try {
            result = operation.call();
        } catch (Exception t) {
            result = null;
            CrashReporter.INSTANCE.reportCrash(t, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
            SdkLogger.logException(t);
        } catch (OutOfMemoryError oom) {
            SdkLogger.logThrowable(oom);
        }

        deliver(callback, result, deliverOn);
    }
}

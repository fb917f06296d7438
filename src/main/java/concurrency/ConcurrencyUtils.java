/*
 * Shares a main-thread Handler and one small background ThreadPoolExecutor across the app, both
 * created when the class loads.
 */
package concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A helper class to provide background-thread capabilities.
 */
public final class ConcurrencyUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final ThreadPoolExecutor executor;

    static {
        ThreadFactory threadFactory = new ThreadFactory() {
            public final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public final Thread newThread(Runnable r) {
                // Threads are numbered from 1, giving ConcurrencyUtil#1, then ConcurrencyUtil#2.
                return new Thread(r, "ConcurrencyUtil#" + counter.getAndIncrement());
            }
        };
        // rejected tasks are silently dropped
        RejectedExecutionHandler noOpRejectionHandler = (r, executor) -> { };
        // The pool starts one core thread and queues up to five tasks, adding a second thread only
        // when the queue is full. With both threads busy and five tasks queued, an eighth task
        // goes to the no-op handler and never runs.
        executor = new ThreadPoolExecutor(1, 2, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(5), threadFactory, noOpRejectionHandler);
        // Lets the core thread also stop after 30 idle seconds.
        executor.allowCoreThreadTimeOut(true);
    }
}

/*
 * Hands out executors for ads code by sending every request to one ExecutorFactory held in a
 * static field. Each public method first reads the caller's class name through CallerInfo and
 * passes it as the factory's last argument. Any setting the caller left out is filled with the
 * factory's default queue, thread factory or reject policy. Overloads without a thread count use
 * one thread, and plain executors are always requested with equal core and maximum sizes and a
 * zero keep-alive. Nothing is cached in this class, so every call goes back to the factory.
 */
package mobi.garlavel.ads.threads;

import co.milavia.bricks.DontObfuscate;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import app.executor.CallerInfo;
import app.executor.ExecutorFactory;

@DontObfuscate
public class BytecodeGarlaVelAdsExecutorsProvider {

	/**
	 * Thread count used by every overload that takes no threadsNumber, which gives a single
	 * worker.
	 */
	private static final int DEFAULT_THREADS_NUMBER = 1;

	/**
	 * One factory shared by all methods and all calling threads; it is created once, when the
	 * class loads.
	 */
	private static final ExecutorFactory mProvider = new ExecutorFactory();

	public static ExecutorService getAdsExecutorService() {
		String callerName = CallerInfo.getCallerClassName();
		// Core and maximum are the same count, 1 and 1 here, so the requested pool is sized to
		// stay at that count rather than grow.
		return mProvider.createThreadPoolExecutor(DEFAULT_THREADS_NUMBER, DEFAULT_THREADS_NUMBER, 0L, TimeUnit.MILLISECONDS,
				ExecutorFactory.createDefaultQueue(), ExecutorFactory.createDefaultThreadFactory(),
				ExecutorFactory.createDefaultRejectPolicy(), callerName);
	}

	public static ScheduledExecutorService getAdsScheduledExecutorService() {
		String callerName = CallerInfo.getCallerClassName();
		return mProvider.createScheduledExecutor(DEFAULT_THREADS_NUMBER, ExecutorFactory.createDefaultThreadFactory(),
				ExecutorFactory.createDefaultRejectPolicy(), callerName);
	}

	public static ScheduledExecutorService getAdsScheduledExecutorService(int threadsNumber) {
		String callerName = CallerInfo.getCallerClassName();
		return mProvider.createScheduledExecutor(threadsNumber, ExecutorFactory.createDefaultThreadFactory(),
				ExecutorFactory.createDefaultRejectPolicy(), callerName);
	}

	public static ExecutorService getAdsExecutorService(int threadsNumber) {
		String callerName = CallerInfo.getCallerClassName();
		// threadsNumber is not checked here; it is forwarded as both the core and the maximum
		// size.
		return mProvider.createThreadPoolExecutor(threadsNumber, threadsNumber, 0L, TimeUnit.MILLISECONDS,
				ExecutorFactory.createDefaultQueue(), ExecutorFactory.createDefaultThreadFactory(),
				ExecutorFactory.createDefaultRejectPolicy(), callerName);
	}

	public static ScheduledExecutorService getAdsScheduledExecutorService(ThreadFactory threadFactory) {
		String callerName = CallerInfo.getCallerClassName();
		return mProvider.createScheduledExecutor(DEFAULT_THREADS_NUMBER, threadFactory,
				ExecutorFactory.createDefaultRejectPolicy(), callerName);
	}

	public static ScheduledExecutorService getAdsScheduledExecutorService(int threadsNumber, ThreadFactory threadFactory) {
		String callerName = CallerInfo.getCallerClassName();
		return mProvider.createScheduledExecutor(threadsNumber, threadFactory, ExecutorFactory.createDefaultRejectPolicy(),
				callerName);
	}

	public static ExecutorService getAdsExecutorService(ThreadFactory threadFactory) {
		String callerName = CallerInfo.getCallerClassName();
		return mProvider.createThreadPoolExecutor(DEFAULT_THREADS_NUMBER, DEFAULT_THREADS_NUMBER, 0L, TimeUnit.MILLISECONDS,
				ExecutorFactory.createDefaultQueue(), threadFactory, ExecutorFactory.createDefaultRejectPolicy(), callerName);
	}

	public static ExecutorService getAdsExecutorService(int threadsNumber, ThreadFactory threadFactory) {
		String callerName = CallerInfo.getCallerClassName();
		return mProvider.createThreadPoolExecutor(threadsNumber, threadsNumber, 0L, TimeUnit.MILLISECONDS,
				ExecutorFactory.createDefaultQueue(), threadFactory, ExecutorFactory.createDefaultRejectPolicy(), callerName);
	}
}

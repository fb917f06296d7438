/*
 * Creates ThreadPoolExecutor instances for ads code from the full set of standard pool settings,
 * routed through one shared ExecutorFactory. Each overload reads the caller's class name and
 * passes it as the factory's final argument. Only an omitted thread factory or rejection handler
 * is filled with an ExecutorFactory default. Sizes, keep-alive, unit and queue always come from
 * the caller unchanged.
 */
package mobi.garlavel.ads.threads;

import co.milavia.bricks.DontObfuscate;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.executor.CallerInfo;
import app.executor.ExecutorFactory;

@DontObfuscate
public class BytecodeGarlaVelAdsThreadPoolExecutorConstructorProvider {

	private static final ExecutorFactory sCustomGarlaVelAdsExecutorsProvider = new ExecutorFactory();

	/**
	 * Full form: every argument is forwarded in the order given, with no defaults added and no
	 * checks made in this class.
	 */
	public static ThreadPoolExecutor getExecutor(
			int corePoolSize,
			int maximumPoolSize,
			long keepAliveTime,
			TimeUnit unit,
			BlockingQueue<Runnable> workQueue,
			ThreadFactory threadFactory,
			RejectedExecutionHandler rejectedExecutionHandler
	) {
		String threadNamePrefix = CallerInfo.getCallerClassName();
		return sCustomGarlaVelAdsExecutorsProvider.createThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit,
				workQueue, threadFactory, rejectedExecutionHandler, threadNamePrefix);
	}

	/**
	 * The caller supplies the rejection handler, and the thread factory falls back to
	 * ExecutorFactory.createDefaultThreadFactory().
	 */
	public static ThreadPoolExecutor getExecutor(
			int corePoolSize,
			int maximumPoolSize,
			long keepAliveTime,
			TimeUnit unit,
			BlockingQueue<Runnable> workQueue,
			RejectedExecutionHandler rejectedExecutionHandler
	) {
		String threadNamePrefix = CallerInfo.getCallerClassName();
		return sCustomGarlaVelAdsExecutorsProvider.createThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit,
				workQueue, ExecutorFactory.createDefaultThreadFactory(), rejectedExecutionHandler, threadNamePrefix);
	}

	/**
	 * Only the pool settings and the queue are given, so both the thread factory and the rejection
	 * handler are factory defaults.
	 */
	public static ThreadPoolExecutor getExecutor(
			int corePoolSize,
			int maximumPoolSize,
			long keepAliveTime,
			TimeUnit unit,
			BlockingQueue<Runnable> workQueue
	) {
		String threadNamePrefix = CallerInfo.getCallerClassName();
		return sCustomGarlaVelAdsExecutorsProvider.createThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit,
				workQueue, ExecutorFactory.createDefaultThreadFactory(), ExecutorFactory.createDefaultRejectPolicy(),
				threadNamePrefix);
	}

	/**
	 * The caller supplies the thread factory, and rejections use
	 * ExecutorFactory.createDefaultRejectPolicy().
	 */
	public static ThreadPoolExecutor getExecutor(
			int corePoolSize,
			int maximumPoolSize,
			long keepAliveTime,
			TimeUnit unit,
			BlockingQueue<Runnable> workQueue,
			ThreadFactory threadFactory
	) {
		String threadNamePrefix = CallerInfo.getCallerClassName();
		return sCustomGarlaVelAdsExecutorsProvider.createThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit,
				workQueue, threadFactory, ExecutorFactory.createDefaultRejectPolicy(), threadNamePrefix);
	}
}

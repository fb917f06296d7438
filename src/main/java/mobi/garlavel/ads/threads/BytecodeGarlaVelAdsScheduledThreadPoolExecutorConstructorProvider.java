/*
 * Builds scheduled thread pool executors for ads code through one shared ExecutorFactory. Each
 * call reads the caller's class name and passes it as the factory's last argument. The overloads
 * differ only in whether the caller supplies the thread factory, the rejection handler or both;
 * any that are missing come from ExecutorFactory's defaults.
 */
package mobi.garlavel.ads.threads;

import co.milavia.bricks.DontObfuscate;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

import app.executor.CallerInfo;
import app.executor.ExecutorFactory;

@DontObfuscate
public class BytecodeGarlaVelAdsScheduledThreadPoolExecutorConstructorProvider {

	private static final ExecutorFactory sCustomGarlaVelAdsExecutorsProvider = new ExecutorFactory();

	public static ScheduledThreadPoolExecutor getExecutor(int corePoolSize) {
		String threadNamePrefix = CallerInfo.getCallerClassName();
		return sCustomGarlaVelAdsExecutorsProvider.createScheduledExecutor(corePoolSize,
				ExecutorFactory.createDefaultThreadFactory(), ExecutorFactory.createDefaultRejectPolicy(), threadNamePrefix);
	}

	public static ScheduledThreadPoolExecutor getExecutor(int corePoolSize, RejectedExecutionHandler handler) {
		String threadNamePrefix = CallerInfo.getCallerClassName();
		return sCustomGarlaVelAdsExecutorsProvider.createScheduledExecutor(corePoolSize,
				ExecutorFactory.createDefaultThreadFactory(), handler, threadNamePrefix);
	}

	public static ScheduledThreadPoolExecutor getExecutor(int corePoolSize, ThreadFactory threadFactory) {
		String threadNamePrefix = CallerInfo.getCallerClassName();
		return sCustomGarlaVelAdsExecutorsProvider.createScheduledExecutor(corePoolSize, threadFactory,
				ExecutorFactory.createDefaultRejectPolicy(), threadNamePrefix);
	}

	/**
	 * Takes the handler before the thread factory, which is the reverse of the factory method's
	 * order. The return statement swaps them back, so keep the two in step when editing either.
	 */
	public static ScheduledThreadPoolExecutor getExecutor(
			int corePoolSize,
			RejectedExecutionHandler handler,
			ThreadFactory threadFactory
	) {
		String threadNamePrefix = CallerInfo.getCallerClassName();
		return sCustomGarlaVelAdsExecutorsProvider.createScheduledExecutor(corePoolSize, threadFactory, handler, threadNamePrefix);
	}
}

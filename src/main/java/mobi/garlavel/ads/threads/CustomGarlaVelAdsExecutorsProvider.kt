/*
 * Creates thread pool executors for ad SDKs and tags each thread they create with the name of the
 * SDK package that asked for it. Sizes, queue choice and core-thread timeout can be trimmed by
 * TrimThreadsParams2, which each factory method loads lazily from DefaultTrimParamsProvider.
 * Tagged threads go into a shared map keyed by thread id, and getTrimmedIds later prunes and
 * copies that map.
 */
package mobi.garlavel.ads.threads

import java.util.HashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.Lazy
import kotlin.math.max
import kotlin.math.min
import mobi.garlavel.app.features.params.TrimThreadsParams2

class CustomGarlaVelAdsExecutorsProvider {

    companion object {
        /**
         * Shared across all instances; every read and write synchronizes on the map itself.
         */
        private val sdkPackageByThreadId = HashMap<Long, String>()

        @JvmStatic
        fun getDefaultThreadFactory(): ThreadFactory {
            return Executors.defaultThreadFactory()
        }

        @JvmStatic
        fun getDefaultRejectedExecutionHandler(): ThreadPoolExecutor.AbortPolicy {
            return ThreadPoolExecutor.AbortPolicy()
        }

        @JvmStatic
        fun getDefaultBlockingQueue(): BlockingQueue<Runnable> {
            return LinkedBlockingQueue()
        }

        /**
         * Permanently removes entries whose thread id is not in allIds, then returns a snapshot
         * copy. For example, a map of {1:a, 2:b} with allIds [1, 3] becomes {1:a}.
         */
        fun getTrimmedIds(allIds: Collection<Long>): Map<Long, String> =
            synchronized(sdkPackageByThreadId) {
                sdkPackageByThreadId.keys.removeAll { !allIds.contains(it) }
                HashMap(sdkPackageByThreadId)
            }
    }

    private class SdkNamingThreadFactory(
        private val threadFactory: ThreadFactory,
        private val sdkPackageName: String
    ) : ThreadFactory {

        /**
         * Lets the wrapped factory build the thread, then records the thread's id against the
         * package name before returning it.
         */
        override fun newThread(r: Runnable?): Thread =
            threadFactory.newThread(r).apply {
                synchronized(sdkPackageByThreadId) {
                    sdkPackageByThreadId[id] = sdkPackageName
                }
            }
    }

    fun getScheduledThreadPoolExecutorService(
        corePoolSize: Int,
        threadFactory: ThreadFactory,
        handler: RejectedExecutionHandler,
        sdkPackageName: String,
    ): ScheduledThreadPoolExecutor {
        // The lazy delegate first resolves the params inside limitThreadCount, once for each
        // executor created.
        val params: TrimThreadsParams2 by getTrimThreadsParamsLazy()
        val scheduledExecutorService = ScheduledThreadPoolExecutor(
            limitThreadCount(params, corePoolSize, true),
            SdkNamingThreadFactory(threadFactory, sdkPackageName),
            handler
        )
        applyCoreTimeout(scheduledExecutorService, params)
        return scheduledExecutorService
    }

    fun getThreadPoolExecutorService(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long, unit: TimeUnit, desiredQueue: BlockingQueue<Runnable>,
        threadFactory: ThreadFactory,
        handler: RejectedExecutionHandler,
        sdkPackageName: String
    ): ThreadPoolExecutor {
        val params: TrimThreadsParams2 by getTrimThreadsParamsLazy()

        val queue: BlockingQueue<Runnable> =
            if (desiredQueue is SynchronousQueue<*> && params.maxSizeAllowed) getDefaultBlockingQueue() else desiredQueue

        val threadPoolExecutor = ThreadPoolExecutor(
            limitThreadCount(params, corePoolSize, false),
            limitThreadCount(params, maximumPoolSize, false),
            keepAliveTime,
            unit,
            queue,
            SdkNamingThreadFactory(threadFactory, sdkPackageName),
            handler
        )
        applyCoreTimeout(threadPoolExecutor, params)
        return threadPoolExecutor
    }

    private fun getTrimThreadsParamsLazy(): Lazy<TrimThreadsParams2> {
        return lazy(DefaultTrimParamsProvider)
    }

    /**
     * Scheduled pools scale by the multiplier and never drop below 1: 4 threads × 0.5 gives 2, and
     * 4 × 0.1 = 0.4 is raised to 1. Other pools are capped, so min(8, 3) gives 3.
     */
    private fun limitThreadCount(params: TrimThreadsParams2, nThreads: Int, isScheduled: Boolean): Int {
        return if (params.maxSizeAllowed) {
            if (isScheduled) {
                max(1.0, nThreads * params.scheduledThreadPoolSizeMultiplier).toInt()
            } else {
                min(nThreads, params.threadPoolMaxSize.toInt())
            }
        } else {
            nThreads
        }
    }

    private fun applyCoreTimeout(executor: ThreadPoolExecutor, params: TrimThreadsParams2) {
        // Keep-alive is set before core timeout is enabled, because allowCoreThreadTimeOut(true)
        // throws when the keep-alive time is zero. This also replaces any keepAliveTime the caller
        // passed in.
        if (params.timeoutAllowed && !executor.allowsCoreThreadTimeOut()) {
            executor.setKeepAliveTime(params.timeoutSec, TimeUnit.SECONDS)
            executor.allowCoreThreadTimeOut(true)
        }
    }
}

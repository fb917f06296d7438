/*
 * Builds thread pool executors whose pool sizes are trimmed by runtime thread parameters, and tags
 * every thread they create with an SDK package name in a shared map. Each create method reads the
 * parameters once, passes pool sizes through adjustThreadCount, wraps the given factory in
 * NamedThreadFactory, and then may turn on core thread timeout. The companion map is guarded by
 * its own lock, written on each thread creation and pruned by getThreadPackagesExcept.
 */
package app.executor

import app.fragment.components.Injector
import lazyvalue.LazyFactory
import logging.LogManager2
import mobi.garlavel.app.features.params.TrimThreadsParams2
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class ExecutorFactory {
    /**
     * When maxSizeAllowed is false the count comes back unchanged. Scheduled pools are scaled by
     * the multiplier with a floor of 1: 4 threads times 0.5 gives 2, and 1 thread times 0.3 gives
     * max(1.0, 0.3), which is 1. Other pools are capped at threadPoolMaxSize, so min(8, 4) gives
     * 4.
     */
    private fun adjustThreadCount(params: TrimThreadsParams2, initialThreadCount: Int, isScheduledThreadsPool: Boolean): Int {
        var threadCount = initialThreadCount
        if (params.maxSizeAllowed) {
            threadCount = if (isScheduledThreadsPool) {
                max(1.0, threadCount * params.scheduledThreadPoolSizeMultiplier).toInt()
            } else {
                min(threadCount, params.threadPoolMaxSize.toInt())
            }
        }
        return threadCount
    }

    // the settings are computed lazily, only on request
    private fun trimParamsLazy(): Lazy<TrimThreadsParams2> = LazyFactory.create { currentTrimParams() }

    private fun applyCoreTimeout(executor: ThreadPoolExecutor, params: TrimThreadsParams2) {
        // Executors that already allow core timeout are skipped, so their existing keep-alive time
        // is not overwritten.
        if (params.timeoutAllowed && !executor.allowsCoreThreadTimeOut()) {
            executor.setKeepAliveTime(params.timeoutSec.toLong(), TimeUnit.SECONDS)
            executor.allowCoreThreadTimeOut(true)
        }
    }

    // DI may not be initialized yet, so the access is guarded
    private fun currentTrimParams(): TrimThreadsParams2 {
        // Before DI is ready, the error is logged and a default-constructed params object is used,
        // so executors can still be built.
        return if (Injector.isInitialized) {
            Injector.appComponent.appStatusProvider.trimThreadsAnalyticsParams2
        } else {
            LogManager2.logError(IllegalStateException("DI not initialized yet"))
            TrimThreadsParams2()
        }
    }

    fun createScheduledExecutor(
        corePoolSize: Int,
        threadFactory: ThreadFactory,
        handler: RejectedExecutionHandler,
        sdkPackageName: String
    ): ScheduledThreadPoolExecutor {
        val trimParams = trimParamsLazy().value
        val scheduledExecutor = ScheduledThreadPoolExecutor(
            adjustThreadCount(trimParams, corePoolSize, true),
            NamedThreadFactory(threadFactory, sdkPackageName),
            handler
        )
        applyCoreTimeout(scheduledExecutor, trimParams)
        return scheduledExecutor
    }

    fun createThreadPoolExecutor(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        unit: TimeUnit,
        desiredQueue: BlockingQueue<Runnable>,
        threadFactory: ThreadFactory,
        handler: RejectedExecutionHandler,
        sdkPackageName: String
    ): ThreadPoolExecutor {
        var workQueue: BlockingQueue<Runnable>? = desiredQueue
        // A synchronous queue is replaced by an unbounded LinkedBlockingQueue. Tasks then wait in
        // the queue instead of being handed off directly, and the pool does not grow past its core
        // size.
        if (desiredQueue is SynchronousQueue<*>) {
            workQueue = null
        }
        val queue: BlockingQueue<Runnable> = workQueue ?: createDefaultQueue()

        val trimParams = trimParamsLazy().value
        // Core and maximum sizes are trimmed separately against the same cap, so a core size that
        // was at or below the maximum stays at or below it.
        val threadPool = ThreadPoolExecutor(
            adjustThreadCount(trimParams, corePoolSize, false),
            adjustThreadCount(trimParams, maximumPoolSize, false),
            keepAliveTime,
            unit,
            queue,
            NamedThreadFactory(threadFactory, sdkPackageName),
            handler
        )
        applyCoreTimeout(threadPool, trimParams)
        return threadPool
    }

    // Thread factory wrapper that records the SDK package name of every created thread
    private class NamedThreadFactory(
        private val baseThreadFactory: ThreadFactory,
        private val sdkPackageName: String
    ) : ThreadFactory {
        override fun newThread(r: Runnable?): Thread {
            val thread = baseThreadFactory.newThread(r)
            // Entries are keyed by thread id and are not removed here; getThreadPackagesExcept
            // prunes them.
            synchronized(threadPackageNames) {
                threadPackageNames[thread.id] = sdkPackageName
            }
            return thread
        }
    }

    companion object {
        // thread id -> SDK package name
        private val threadPackageNames: HashMap<Long, String> = HashMap<Long, String>()

        @JvmStatic
        fun createDefaultQueue(): BlockingQueue<Runnable> = LinkedBlockingQueue()

        @JvmStatic
        fun createDefaultRejectPolicy(): ThreadPoolExecutor.AbortPolicy = ThreadPoolExecutor.AbortPolicy()

        @JvmStatic
        fun createDefaultThreadFactory(): ThreadFactory = Executors.defaultThreadFactory()

        // drops the entries whose thread id is not in allIds and returns a copy of the rest
        fun getThreadPackagesExcept(allIds: Collection<Long>): Map<Long, String> {
            synchronized(threadPackageNames) {
                // Pruning and copying happen under one lock, so the returned map is a snapshot
                // that later thread creation does not change.
                threadPackageNames.keys.removeAll { id: Long -> !allIds.contains(id) }
                return HashMap<Long, String>(threadPackageNames)
            }
        }
    }
}

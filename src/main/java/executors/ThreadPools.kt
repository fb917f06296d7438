/*
 * Builds the app's named thread pools, each a ThreadPoolExecutor over a bounded
 * LinkedBlockingQueue whose core threads may time out. Sizes come from the CPU count through
 * corePoolSize, networkPoolSize and maxPoolSize in that order. Object properties initialize top to
 * bottom, so these fields must stay above the pools that read them. Every pool goes through
 * createExecutorWithFactory, which installs a handler that throws on rejection.
 */
package executors

import app.mainthread.MainThread
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object ThreadPools {
    private const val KEEP_ALIVE_SECONDS = 5
    private const val QUEUE_SIZE = 64
    private const val PRIORITY_QUEUE_SIZE = 128
    /**
     * CPU count minus one, clamped to 2..4: 8 CPUs give 7 and then 4, while 2 CPUs give 1 and then
     * 2.
     */
    private val corePoolSize = (MainThread.getCpuCount() - 1).coerceAtMost(4).coerceAtLeast(2)
    /**
     * One and a half times the core size with integer division: 4 gives 6, and 2 gives 3.
     */
    private val networkPoolSize = corePoolSize + corePoolSize / 2
    /**
     * Double the network size, so 12 for a core size of 4; only the computation pool uses it.
     */
    val maxPoolSize = networkPoolSize * 2

    private fun createDefaultPool(name: String): ExecutorService {
        return createExecutor(name, corePoolSize, maxPoolSize, QUEUE_SIZE)
    }

    fun createExecutor(
        name: String,
        corePoolSize: Int,
        maxPoolSize: Int,
        queueSize: Int,
        keepAliveSeconds: Int = KEEP_ALIVE_SECONDS
    ): ExecutorService {
        val threadFactory = createThreadFactory(name)
        return createExecutorWithFactory(
            name,
            corePoolSize,
            maxPoolSize,
            queueSize,
            threadFactory,
            keepAliveSeconds
        )
    }

    fun createExecutorWithFactory(
        name: String,
        corePoolSize: Int,
        maxPoolSize: Int,
        queueSize: Int,
        threadFactory: ThreadFactory,
        keepAliveSeconds: Int = KEEP_ALIVE_SECONDS
    ): ExecutorService {
        // With a bounded queue, threads above corePoolSize start only once the queue is full, and
        // a task is rejected when both the queue and maxPoolSize threads are full.
        val queue = createQueue(queueSize)
        val executor = ThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            keepAliveSeconds.toLong(),
            TimeUnit.SECONDS,
            queue,
            threadFactory
        )
        // Core threads also exit after keepAliveSeconds idle; ThreadPoolExecutor requires a
        // keep-alive above zero for this.
        executor.allowCoreThreadTimeOut(true)
        setRejectionHandler(executor, name)
        return executor
    }

    private fun createQueue(queueSize: Int): BlockingQueue<Runnable> {
        return LinkedBlockingQueue(queueSize)
    }

    private fun createThreadFactory(name: String): ThreadFactory {
        return NamedThreadFactory(name)
    }

    private fun setRejectionHandler(
        threadPoolExecutor: ThreadPoolExecutor,
        name: String
    ) =
        threadPoolExecutor.setRejectedExecutionHandler { r, executor -> rejectTask(name, r, executor) }

    private fun rejectTask(
        name: String,
        r: Runnable,
        executor: ThreadPoolExecutor
    ) {
        val s = "$r was rejected by $name: $executor"
        // The message carries the pool name and the executor's state to the submitting caller.
        throw RejectedExecutionException(s)
    }

    private class NamedThreadFactory(private val name: String) : ThreadFactory {
        private val threadCounter = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread {
            return Thread(r, "$name Thread Pool Executor #" + threadCounter.getAndIncrement())
        }
    }

    @JvmStatic
    val computationPool = createDefaultPool(
        "GarlaVel computation"
    ) as ThreadPoolExecutor
    /**
     * Here and in the pools below, core equals max, so a full queue leads straight to rejection.
     */
    @JvmStatic
    val networkPool = createExecutor(
        "GarlaVel network",
        networkPoolSize,
        networkPoolSize,
        QUEUE_SIZE
    ) as ThreadPoolExecutor
    val contentPool = createExecutor(
        "GarlaVel content",
        5,
        5,
        QUEUE_SIZE
    ) as ThreadPoolExecutor
    val diskPool = createExecutor(
        "GarlaVel disk",
        corePoolSize,
        corePoolSize,
        QUEUE_SIZE
    ) as ThreadPoolExecutor
    val adsNetworkPool = createExecutor(
        "Ads Network IO ThreadPool",
        corePoolSize,
        corePoolSize,
        QUEUE_SIZE
    ) as ThreadPoolExecutor
    /**
     * GlideThreadFactory threads log any throwable from their task instead of letting it escape;
     * the queue holds 128 tasks.
     */
    val glideNetworkExecutor: ExecutorService =
        createExecutorWithFactory(
            "Glide garlaVel network",
            networkPoolSize,
            networkPoolSize,
            PRIORITY_QUEUE_SIZE,
            GlideThreadFactory("Glide garlaVel network")
        )
    val glideDiskExecutor: ExecutorService =
        createExecutorWithFactory(
            "Glide garlaVel disk",
            networkPoolSize,
            networkPoolSize,
            PRIORITY_QUEUE_SIZE,
            GlideThreadFactory("Glide garlaVel disk")
        )
}

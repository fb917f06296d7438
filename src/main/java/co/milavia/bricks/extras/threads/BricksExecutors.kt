/*
 * Exposes the pools from ThreadPools as Java static fields, along with a single-thread scheduled
 * executor created here and a factory for named executors. Each field is set once when the object
 * initialises, so all callers share the same instances.
 */
package co.`milavia`.bricks.extras.threads

import executors.ThreadPools
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor

object BricksExecutors {
    @JvmField
    val COMPUTATION_THREAD_POOL_EXECUTOR: ThreadPoolExecutor = ThreadPools.computationPool

    @JvmField
    val NETWORK_THREAD_POOL_EXECUTOR: ThreadPoolExecutor = ThreadPools.networkPool

    @JvmField
    val CONTENT_THREAD_POOL_EXECUTOR: ThreadPoolExecutor = ThreadPools.contentPool

    @JvmField
    val DISK_THREAD_POOL_EXECUTOR: ThreadPoolExecutor = ThreadPools.diskPool

    @JvmField
    val GLIDE_DISK_THREAD_POOL_EXECUTOR: ExecutorService = ThreadPools.glideDiskExecutor

    /**
     * One named thread runs every scheduled task in turn, so a slow task delays all the tasks
     * queued after it.
     */
    @JvmField
    val SCHEDULED_EXECUTOR_SERVICE: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "GarlaVel scheduled executor")
    }

    @JvmField
    val MAX_POOL_SIZE: Int = ThreadPools.maxPoolSize

    @JvmStatic
    fun createExecutor(name: String, corePoolSize: Int, maxPoolSize: Int, queueSize: Int): ExecutorService =
        ThreadPools.createExecutor(name, corePoolSize, maxPoolSize, queueSize)
}

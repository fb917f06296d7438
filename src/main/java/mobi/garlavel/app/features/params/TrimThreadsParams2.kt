/*
 * Groups the thread-trimming settings: a period, a core-thread timeout toggle and length, a pool
 * maximum size toggle and value, and a scheduled pool size multiplier.
 */
package mobi.garlavel.app.features.params

import executors.ThreadPools

import mobi.garlavel.app.settings.entities.FeatureSetting

open class TrimThreadsParams2 : FeatureSetting("android_trim_threads_2", true) {
    open val periodSec: Long by parameter("period_sec", DEFAULT_PERIOD_SEC)
    open val timeoutAllowed: Boolean by parameter("allow_threads_core_timeout", true)
    open val timeoutSec: Long by parameter("threads_timeout_sec", 10)
    open val maxSizeAllowed: Boolean by parameter("allow_threads_max_size", true)
    /**
     * The max size defaults to ThreadPools.maxPoolSize, widened to Long to match the parameter
     * type.
     */
    open val threadPoolMaxSize: Long by parameter("thread_pool_max_size", ThreadPools.maxPoolSize.toLong())
    open val scheduledThreadPoolSizeMultiplier: Double by parameter("scheduled_thread_pool_size_multiplier", 1.0)

    companion object {
        const val DEFAULT_PERIOD_SEC = 120L
    }
}

package executor

import executors.ThreadPools
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import logging3.AdsLogger

/**
 * AdsExecutorManager is a singleton object that configures the thread pool used
 * for ads work and provides a scheduler backed by that pool.
 */
object AdsExecutorManager {

    /**
     * Created on the first getScheduler call and backed by the same pool that configureExecutor
     * tunes.
     */
    private val adsScheduler: Scheduler by lazy { Schedulers.from(ThreadPools.adsNetworkPool) }

    /**
     * Sets core pool size, maximum pool size and keep-alive time (in seconds)
     * of the ads thread pool from [adsExecutorParams], in that order.
     */
    fun configureExecutor(adsExecutorParams: List<Int>) {
        AdsLogger.log("set params for Ads Executor: $adsExecutorParams")
        ThreadPools.adsNetworkPool.run {
            // Expects at least three values. A shorter list throws IndexOutOfBoundsException after
            // the earlier settings are already applied.
            if (adsExecutorParams[0] > maximumPoolSize) {
                maximumPoolSize = adsExecutorParams[1]
                corePoolSize = adsExecutorParams[0]
            } else {
                corePoolSize = adsExecutorParams[0]
                maximumPoolSize = adsExecutorParams[1]
            }
            setKeepAliveTime(adsExecutorParams[2].toLong(), TimeUnit.SECONDS)
        }
    }

    /**
     * Returns the lazily created scheduler backed by the ads thread pool.
     */
    fun getScheduler(): Scheduler {
        return adsScheduler
    }
}

/*
 * Owns a fixed-size thread pool for ads network IO and exposes it as an RxJava Scheduler.
 */
package co.`milavia`.bricks.rx.threads

import co.`milavia`.bricks.extras.threads.BricksExecutors
import co.`milavia`.bricks.extras.utils.ThreadsUtils

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ExecutorService

object AdsSchedulers {
	/**
	 * CPU count minus one, clamped to 2..4: for example, 8 cores give 4 and 2 cores give 2.
	 */
	private val poolSize = ThreadsUtils.cpuCount.minus(1).coerceAtMost(4).coerceAtLeast(2)

	internal val ioExecutor: ExecutorService = BricksExecutors.createExecutor(
		"Ads Network IO ThreadPool", poolSize, poolSize, 64
	)
	/**
	 * The Scheduler wrapper is built on the first read of io, but the pool is created when the
	 * object loads.
	 */
	private val ioScheduler = lazy { Schedulers.from(ioExecutor) }

	val io: Scheduler get() = ioScheduler.value
}

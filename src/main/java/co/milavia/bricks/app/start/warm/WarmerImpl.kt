/*
 * Runs warm-up Completables on a scheduler, times each one, and lets a caller block until they
 * have all ended. Each warmUp pushes a timed Single into a ReplayProcessor. logsObservable merges
 * those Singles and collects their heat logs into one list, which replay(1) shares after
 * startWarming connects it. finishWarming completes the processor so the merge can end, then
 * blocks for that list. The expected order is startWarming, any number of warmUp calls, then
 * finishWarming; a warmUp after finishWarming is reported through Assert.fail and ignored.
 */
package co.`milavia`.bricks.app.start.warm

import android.os.SystemClock

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.log.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.processors.ReplayProcessor

/**
 * The warmer impl that maintains a processor to collect [Warmer.HeatLog] of warming logic.
 */
internal class WarmerImpl(
    private val isDetailedLoggingEnabled: Boolean,
    private val warmingScheduler: Scheduler,
    private val assertTimeoutMillis: Long
) : Warmer {

    /**
     * Replaying keeps every submitted Single, so tasks queued before connect are still merged.
     */
    private val heatProcessor = ReplayProcessor.create<SingleSource<MutableHeatLog>>()
    /**
     * The list capacity is the number of tasks queued at the moment collect subscribes.
     */
    private val logsObservable = Single.merge(heatProcessor)
        .collect({ ArrayList<MutableHeatLog>(heatProcessor.values.size) }, { list, log -> list.add(log) })
        .toObservable()
        .doOnComplete {
            finished = true
            log("Finished warming")
        }.replay(1)
    private val logger by lazy { Logger().withTag("WarmerImpl") }

    @Volatile
    private var finished = true

    init {
        log("Initialized warmer")
    }

    /**
     * Logs only if detailed logs enabled
     */
    private fun log(message: String) {
        if (isDetailedLoggingEnabled) logger.log(message)
    }

    override fun startWarming() {
        logsObservable.connect()
    }

    override fun warmUp(request: Completable, tag: String) {
        if (heatProcessor.hasComplete()) {
            Assert.fail("Attempting to call warmUp after finishWarming")
            return
        }

        finished = false
        val heatLog = MutableHeatLog(tag)
        // doOnSubscribe stamps the start and doOnTerminate stamps the end. andThen emits the log
        // only on success, so a failing task errors the whole merge. subscribeOn runs both the
        // task and the timing on warmingScheduler.
        val warmStream = request
            .doOnTerminate {
                heatLog.endTimeMillis = SystemClock.elapsedRealtime()
                val thread = Thread.currentThread()
                log("Finished warming [$tag] in=${heatLog.warmTimeMillis}ms on thread=${thread.name}")
            }.doOnSubscribe {
                heatLog.startTimeMillis = SystemClock.elapsedRealtime()
                val thread = Thread.currentThread()
                log("Started warming [$tag] on thread=${thread.name}")
            }.andThen(Single.just(heatLog))
            .subscribeOn(warmingScheduler)
        heatProcessor.onNext(warmStream)
    }

    override fun finishWarming(): List<Warmer.HeatLog> {
        heatProcessor.onComplete()

        // The early return applies only when warmUp was never called.
        if (finished && heatProcessor.values.isEmpty()) {
            log("Warming is already finished")
            return emptyList()
        }

        val now = SystemClock.uptimeMillis()
        val result = try {
            // An error from any task surfaces here and yields an empty list.
            logsObservable.blockingFirst(ArrayList())
        } catch (e: Throwable) {
            Assert.fail("Failed to block until warm finish", e)
            ArrayList<Warmer.HeatLog>()
        }
        val elapsed = SystemClock.uptimeMillis() - now
        if (elapsed > assertTimeoutMillis) {
            // Soft assert fail when warming takes longer than the allowed timeout
            SoftAssert.fail("Warm up timeout reached")
        }
        log("Blocked for $elapsed ms")

        return result
    }

    /** The class containing tag of warmup and its start, end time. */
    class MutableHeatLog(override val tag: String) : Warmer.HeatLog {
        var startTimeMillis = 0L
        var endTimeMillis = 0L

        /**
         * For example, a start of 1000 and an end of 1250 give 250 ms; the value is 0 until both
         * stamps are set.
         */
        override val warmTimeMillis: Long
            get() = endTimeMillis - startTimeMillis

        override fun toString(): String {
            return "HeatLog(tag=$tag warmTimeMillis=${warmTimeMillis}ms)"
        }
    }
}

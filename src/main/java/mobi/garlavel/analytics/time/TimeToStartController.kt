/*
 * Keeps one process-wide timer for every TimeGapType and routes start, stop and read calls to it,
 * all gated by isEnabled. While the controller is disabled, reads return neutral values (0, not
 * started, stopped) and changes are ignored, so callers need no checks of their own.
 * TimeToStartLogger reads these timers, then resets and disables the controller.
 */
package mobi.garlavel.analytics.time

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object TimeToStartController {

    @JvmField
    var isEnabled = true

    /**
     * Built eagerly from values(), so getValue never throws for any constant; each timer uses
     * SystemTimeProvider and is labelled with its constant's name.
     */
    private val timers: Map<TimeGapType, TimeGapTimer> =
        TimeGapType.values().associate { it to TimeGapTimer(SystemTimeProvider, it.name) }

    @JvmStatic
    fun get(): TimeToStartController = this

    @JvmStatic
    fun getTime(type: TimeGapType) = if (isEnabled) {
        timers.getValue(type).time
    } else {
        0L
    }

    @JvmStatic
    fun isStarted(type: TimeGapType) = if (isEnabled) {
        timers.getValue(type).isStarted
    } else {
        false
    }

    @JvmStatic
    fun isStopped(type: TimeGapType) = if (!isEnabled) {
        true
    } else {
        timers.getValue(type).isStopped
    }

    @JvmStatic
    fun start(type: TimeGapType) {
        if (!isEnabled) return
        timers.getValue(type).start()
    }

    @JvmStatic
    fun stop(type: TimeGapType) {
        if (!isEnabled) return
        timers.getValue(type).stop()
    }

    /**
     * Calls stop only while the timer reports isStarted.
     */
    @JvmStatic
    fun stopIfNeeded(type: TimeGapType) {
        if (!isEnabled) return
        val timer = timers.getValue(type)
        if (timer.isStarted) {
            timer.stop()
        }
    }

    fun resetAll() {
        if (!isEnabled) return
        timers.values.forEach(TimeGapTimer::reset)
    }

    fun setActivatedAll(isActivated: Boolean) {
        if (!isEnabled) return
        timers.values.forEach { it.isActivated = isActivated }
    }
}

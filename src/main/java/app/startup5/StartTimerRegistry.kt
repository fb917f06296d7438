/*
 * Holds one StartTimer per StartTimeType, built when the object is first used, and forwards each
 * call to it while enabled is true. Once enabled is false, every call becomes a no-op that returns
 * a neutral value.
 */
package app.startup5

object StartTimerRegistry {
    @JvmField
    var enabled: Boolean = true

    /**
     * Covers every enum entry, so the getValue calls below never miss a key; each timer is named
     * after its entry.
     */
    private val timers = StartTimeType.entries.associateWith { type ->
        StartTimer(SystemTimeProvider, type.name)
    }

    @JvmStatic
    fun startTimer(type: StartTimeType) {
        if (!enabled) return
        timers.getValue(type).start()
    }

    @JvmStatic
    fun stopTimer(type: StartTimeType) {
        if (!enabled) return
        timers.getValue(type).stop()
    }

    @JvmStatic
    fun stopTimerIfRunning(type: StartTimeType) {
        if (!enabled) return
        val timer = timers.getValue(type)
        if (timer.isRunning()) {
            timer.stop()
        }
    }

    @JvmStatic
    fun getDuration(type: StartTimeType): Long {
        // When disabled, this returns a duration of 0, isComplete returns true and isRunning
        // returns false, so callers see finished, empty timers.
        if (!enabled) return 0
        return timers.getValue(type).getDuration()
    }

    @JvmStatic
    fun isComplete(type: StartTimeType): Boolean {
        if (!enabled) return true
        return timers.getValue(type).isComplete()
    }

    @JvmStatic
    fun isRunning(type: StartTimeType): Boolean {
        if (!enabled) return false
        return timers.getValue(type).isRunning()
    }

    fun resetAll() {
        if (!enabled) return
        timers.values.forEach { it.reset() }
    }

    fun setActivated(isActivated: Boolean) {
        if (!enabled) return
        timers.values.forEach { it.setActivated(isActivated) }
    }
}

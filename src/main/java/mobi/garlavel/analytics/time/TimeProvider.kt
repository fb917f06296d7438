package mobi.garlavel.analytics.time

/**
 * Epoch time can jump with clock changes, but boot-elapsed time only moves forward.
 */
interface TimeProvider {
    /**
     * The function returns epoch time in millis
     */
    fun currentTimeMillis(): Long

    /**
     * The function returns an elapsed time in millis since boot
     */
    fun elapsedRealtime(): Long
}

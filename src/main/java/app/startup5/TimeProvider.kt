/*
 * Single-method clock interface; SystemTimeProvider implements it with SystemClock.
 */
package app.startup5

interface TimeProvider {
    fun elapsedRealtime(): Long
}

/*
 * Contract for a stepping schedule of dispatch intervals in milliseconds.
 */
package app.analytics

interface IntervalPolicy {
    fun getNextIntervalMillis(): Long
    fun restoreIntervals()
    fun advance()
    fun reset()
}

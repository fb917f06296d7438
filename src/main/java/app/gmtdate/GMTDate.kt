/*
 * Immutable GMT date-time fields paired with their millisecond timestamp, which alone decides the
 * ordering between instances.
 */
package app.gmtdate

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

/**
 * Date and time fields in GMT together with their timestamp in milliseconds.
 */
data class GMTDate(
    private val seconds: Int,
    private val minutes: Int,
    private val hours: Int,
    private val dayOfWeek: WeekDay,
    private val dayOfMonth: Int,
    private val dayOfYear: Int,
    private val month: Month,
    private val year: Int,
    private val timestamp: Long
) : Comparable<GMTDate> {

    /**
     * Compares timestamps only and ignores the broken-down fields, so ordering follows the instant
     * in time.
     */
    override fun compareTo(other: GMTDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    companion object {
        private val EPOCH = fromTimestamp(0)
    }
}

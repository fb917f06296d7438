/*
 * Converts a GMT Calendar, optionally moved to a given instant, into a GMTDate.
 */
package app.gmtdate

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private val utcZone = TimeZone.getTimeZone("GMT")
fun fromTimestamp(timestamp: Long? = null): GMTDate =
    Calendar.getInstance(utcZone, Locale.ROOT).fromCalendar(timestamp)
fun Calendar.fromCalendar(timestamp: Long?): GMTDate {
    // Null keeps the calendar's current instant, so fromTimestamp() gives the present time.
    timestamp?.let { timeInMillis = it }
    val seconds = get(Calendar.SECOND)
    val minutes = get(Calendar.MINUTE)
    val hours = get(Calendar.HOUR_OF_DAY)
    // Calendar numbers Sunday 1 to Saturday 7, and (d+5)%7 maps Monday 2 to 0 and Sunday 1 to 6,
    // matching WeekDay's Monday-first order.
    val dayOfWeek = WeekDay.from((get(Calendar.DAY_OF_WEEK) + 5) % 7)
    val dayOfMonth = get(Calendar.DAY_OF_MONTH)
    val dayOfYear = get(Calendar.DAY_OF_YEAR)
    val month = Month.from(get(Calendar.MONTH))
    val year = get(Calendar.YEAR)
    return GMTDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timeInMillis)
}

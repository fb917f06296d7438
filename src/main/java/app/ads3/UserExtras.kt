/*
 * Reads user targeting values from an untyped extras map: birthday timestamp, sex and location. It
 * turns a birthday timestamp into a birth year or an age using the device's default Calendar.
 * Missing or mistyped values give 0 or null rather than throwing.
 */
package app.ads3

import android.location.Location
import app.assertion.Assert
import java.util.Calendar

/*
 * Provides methods to handle user specific parameters
 */

object UserExtras {

    // -1 marks an unknown birthday
    fun getBirthYear(localExtras: Map<out String?, *>): Int {
        val timestamp = localExtras["USER_BIRTHDAY_TIMESTAMP"]
        // The value must be a boxed Long. An Int, or a timestamp stored as a String, fails the
        // check and yields 0.
        return if (timestamp is Long && timestamp != -1L) {
            getYearOf(timestamp)
        } else {
            0
        }
    }

    fun getUserAge(localExtras: Map<out String?, *>): Int {
        val timestamp = localExtras["USER_BIRTHDAY_TIMESTAMP"]
        // The age is measured against the current wall-clock time, so the result changes as
        // birthdays pass.
        return if (timestamp is Long && timestamp != -1L) {
            calculateAge(
                birthDayTimestamp = timestamp,
                targetTime = System.currentTimeMillis()
            )
        } else {
            0
        }
    }

    fun getUserSex(localExtras: Map<out String?, *>): String? {
        return localExtras["USER_SEX"] as? String
    }

    fun getLocation(localExtras: Map<out String?, *>): Location? {
        // The safe cast returns null when the key is absent or the value has another type.
        return localExtras["LOCATION_KEY"] as? Location?
    }

    fun calculateAge(birthDayTimestamp: Long, targetTime: Long): Int {
        // Years are counted first, and one is taken off when the birthday has not yet come in the
        // target year. For example, a birthday on 15 June 2000 and a target of 10 June 2024 give
        // 24, months are equal, and day 10 is less than 15, so the result is 23.
        if (birthDayTimestamp != -1L && targetTime >= 0 && targetTime >= birthDayTimestamp) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = birthDayTimestamp

            val birthYear = calendar[Calendar.YEAR]
            val birthMonth = calendar[Calendar.MONTH]
            val birthDay = calendar[Calendar.DAY_OF_MONTH]

            calendar.timeInMillis = targetTime

            val targetYear = calendar[Calendar.YEAR]
            val targetMonth = calendar[Calendar.MONTH]
            val targetDay = calendar[Calendar.DAY_OF_MONTH]

            val age = targetYear - birthYear

            return when {
                targetMonth > birthMonth -> age
                targetMonth < birthMonth -> age - 1
                targetDay < birthDay -> age - 1
                else -> age
            }
        }
        // These checks are reached only when the guard fails. A birthday of -1 with a valid target
        // passes both checks and quietly returns 0.
        Assert.check("target time must be positive or zero", targetTime >= 0)
        Assert.check("target time must be after birthday", targetTime >= birthDayTimestamp)
        return 0
    }

    fun getYearOf(birthDayTimestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = birthDayTimestamp
        return calendar[Calendar.YEAR]
    }
}

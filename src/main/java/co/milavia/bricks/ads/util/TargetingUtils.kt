/*
 * Null-tolerant readers of user targeting data from a local extras map, delegating to UserExtras.
 * A null map yields null sex and location and 0 for age and birth year. Two more helpers derive
 * age and birth year from epoch millis.
 */
package co.`milavia`.bricks.ads.util

import android.location.Location
import app.ads3.UserExtras

fun Map<String, *>?.getSexFromLocalExtras(): String? = this?.let { UserExtras.getUserSex(it) }

fun Map<String, *>?.getAgeFromLocalExtras(): Int = this?.let { UserExtras.getUserAge(it) } ?: 0

fun Map<String, *>?.getYearOfBirthFromExtras(): Int = this?.let { UserExtras.getBirthYear(it) } ?: 0

fun Map<String, *>?.getLocationExtras(): Location? = this?.let { UserExtras.getLocation(it) }

fun getAgeFromMills(birthdayTimestampMillis: Long, targetTimeMillis: Long): Int =
    UserExtras.calculateAge(birthdayTimestampMillis, targetTimeMillis)

fun getYearOfBirthFromMills(birthdayTimestampMillis: Long): Int = UserExtras.getYearOf(birthdayTimestampMillis)

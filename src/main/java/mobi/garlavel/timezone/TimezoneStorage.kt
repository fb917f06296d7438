/*
 * Stores the last timezone id and the time of the last successful send in Prefs under two keys.
 */
package mobi.garlavel.timezone

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

class TimezoneStorage @Inject constructor(private val prefs: Prefs) {

    companion object {
        private const val TIMEZONE_KEY = "prefs.TIMEZONE_KEY"
        private const val TIMEZONE_DATE_SYNC_KEY = "prefs.TIMEZONE_DATE_SYNC_KEY"
    }

    /**
     * Null when no timezone has been saved.
     */
    val cachedTimezone: String?
        get() = prefs.getString(TIMEZONE_KEY, null)

    /**
     * 0 when nothing has been saved; TimezoneManager subtracts it from System.currentTimeMillis,
     * so it is read as epoch milliseconds.
     */
    val lastSuccessfullySentTimezone: Long
        get() = prefs.getLong(TIMEZONE_DATE_SYNC_KEY, 0L)

    fun saveLastSuccessfullySentTimezone(time: Long) {
        prefs.putLong(TIMEZONE_DATE_SYNC_KEY, time)
    }

    fun saveTimezone(timezone: String) {
        prefs.putString(TIMEZONE_KEY, timezone)
    }
}

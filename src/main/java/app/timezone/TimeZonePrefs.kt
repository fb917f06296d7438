/*
 * Persists the device time zone ID and a last-sync timestamp in Prefs under two fixed keys, which
 * TimeZoneSyncer reads to decide on a resend.
 */
package app.timezone

import mobi.garlavel.app.prefs.Prefs

class TimeZonePrefs(private val prefs: Prefs) {

    val storedTimeZone: String?
        get() =
            prefs.getString(TIMEZONE_KEY, null)

    fun setTimeZone(timezone: String) {
        prefs.putString(TIMEZONE_KEY, timezone)
    }

    /**
     * Reads 0 when never written, so the first check sees a sync as due.
     */
    var lastSyncTime: Long
        get() = prefs.getLong(TIMEZONE_DATE_SYNC_KEY, 0);
        set(time) = prefs.putLong(TIMEZONE_DATE_SYNC_KEY, time)

    companion object {
        private const val TIMEZONE_KEY = "prefs.TIMEZONE_KEY"
        private const val TIMEZONE_DATE_SYNC_KEY = "prefs.TIMEZONE_DATE_SYNC_KEY"
    }

}

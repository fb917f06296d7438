/*
 * Caches whether notifications are enabled, re-querying NotificationManagerCompat when the value
 * is missing or stale, or on Tiramisu or later.
 */
package mobi.garlavel.notifications

import androidx.core.app.NotificationManagerCompat
import app.util2.VersionUtils

class NotificationSettingsCache(private val notificationManager: NotificationManagerCompat) {

    @Volatile
    private var cachedEnabled: Boolean? = null

    @Volatile
    private var stale: Boolean = true

    fun isEnabled(): Boolean {
        // markStale forces a query here, but only refresh clears staleness, so isEnabled keeps
        // querying until refresh runs.
        if (VersionUtils.isTiramisuOrLater() || stale || cachedEnabled == null) {
            cachedEnabled = notificationManager.areNotificationsEnabled()
        }
        return cachedEnabled!!
    }

    fun markStale() {
        stale = true
    }

    fun refresh() {
        cachedEnabled = notificationManager.areNotificationsEnabled()
        stale = false
    }
}

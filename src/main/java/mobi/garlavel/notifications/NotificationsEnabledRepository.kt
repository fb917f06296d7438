/*
 * Caches whether notifications are enabled for the app. onAppInvisible marks the cache stale, and
 * onAppVisible re-reads the value from NotificationManagerCompat and clears the stale mark.
 */
package mobi.garlavel.notifications

import androidx.core.app.NotificationManagerCompat
import dagger.Reusable
import javax.inject.Inject

@Reusable
class NotificationsEnabledRepository @Inject constructor(private val notificationManager: NotificationManagerCompat) {
    @Volatile
    private var areNotificationsEnabledCache: Boolean? = null

    @Volatile
    private var needsRefresh = true

    fun onAppInvisible(){
        needsRefresh = true
    }

    fun onAppVisible() {
        areNotificationsEnabledCache = notificationManager.areNotificationsEnabled()
        needsRefresh = false
    }

    val areNotificationsEnabled: Boolean
        get() {
            // While stale, every read queries the manager again, because only onAppVisible resets
            // needsRefresh.
            if (needsRefresh || areNotificationsEnabledCache == null) {
                areNotificationsEnabledCache = notificationManager.areNotificationsEnabled()
            }
            return areNotificationsEnabledCache!!
        }
}

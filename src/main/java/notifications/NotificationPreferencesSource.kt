package notifications

import h00.n_2

/**
 * Both repositories in this package implement this with the same model.
 */
interface NotificationPreferencesSource {

    fun getNotificationPreferences(): n_2<AnonNotificationPreferences>

    fun saveDisabledTypes(notificationsDisabledTypes: AnonNotificationPreferences): n_2<Any>

}

/*
 * Contract for fetching notification preferences and for saving the disabled notification types,
 * both as Observables.
 */
package notifications

import io.reactivex.Observable


interface NotificationPreferencesSource {

    fun getNotificationPreferences(): Observable<AnonNotificationPreferences>

    fun saveDisabledTypes(notificationsDisabledTypes: AnonNotificationPreferences): Observable<Any>

}

/*
 * Implements NotificationPreferencesSource through a FunRestInterface that is fetched from the
 * Provider on each call. Fetches cast the response data to AnonNotificationPreferences. Saves send
 * the disabled types as a comma-joined string and map the reply to an empty result. Both calls are
 * subscribed on the IO scheduler.
 */
package notifications

import extensions.emptyResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.rest.retrofit.Retrofit
import notifications.model.AnonNotificationPreferences

class NotificationPreferencesRepository(
    private val funRestInterface: Provider<Retrofit.FunRestInterface>
) : NotificationPreferencesSource {

    override fun getNotificationPreferences(): Observable<AnonNotificationPreferences> {
        return funRestInterface.get().notificationPreferences
            .map { it.data as AnonNotificationPreferences }
            .subscribeOn(Schedulers.io())
    }

    override fun saveDisabledTypes(notificationsDisabledTypes: AnonNotificationPreferences): Observable<Any> {
        // disabledTypes must be non-null, or the !! throws before any request is made.
        return funRestInterface.get().putNotificationPreferences(
            notificationsDisabledTypes.disabledTypes!!.joinToString(
                ","
            )
        )
            .map { emptyResult() }
            .subscribeOn(Schedulers.io())
    }
}

/*
 * Implements NotificationPreferencesSource over the anonymous REST client and runs both calls on
 * the IO scheduler. A fetch casts the response data to AnonNotificationPreferences. A save sends
 * the disabled types as one comma-joined string and emits an empty result.
 */
package notifications

import extensions.emptyResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import notifications.model.AnonNotificationPreferences

class AnonNotificationPreferencesRepository(
    private val anon: GarlaVelRestRequestRx.Anon
) : NotificationPreferencesSource {

    /**
     * Defaults to the shared Anon.INSTANCE client.
     */
    constructor() : this(GarlaVelRestRequestRx.Anon.INSTANCE)

    override fun getNotificationPreferences(): Observable<AnonNotificationPreferences> {
        return anon.anonNotificationPreferences
            .map { it.data as AnonNotificationPreferences }
            .subscribeOn(Schedulers.io())
    }

    override fun saveDisabledTypes(notificationsDisabledTypes: AnonNotificationPreferences): Observable<Any> {
        // disabledTypes must be non-null or the !! throws; for example, types a and b are sent as
        // "a,b".
        return anon.putAnonNotificationPreferences(notificationsDisabledTypes.disabledTypes!!.joinToString(","))
            .map { emptyResult() }
            .subscribeOn(Schedulers.io())
    }

}

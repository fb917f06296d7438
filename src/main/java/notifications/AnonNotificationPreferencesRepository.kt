package notifications

import extensions.emptyResult
import h00.n_2
import j10.a_2
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import notifications.model.AnonNotificationPreferences

class AnonNotificationPreferencesRepository(
    private val anon: GarlaVelRestRequestRx.Anon
) : NotificationPreferencesSource {

    constructor() : this(GarlaVelRestRequestRx.Anon.INSTANCE)

    override fun getNotificationPreferences(): n_2<AnonNotificationPreferences> {
        // The cast throws ClassCastException if the response data is another type.
        return anon.anonNotificationPreferences
            .map { it.data as AnonNotificationPreferences }
            .subscribeOn(a_2.io())
    }

    override fun saveDisabledTypes(notificationsDisabledTypes: AnonNotificationPreferences): n_2<Any> {
        // Throws when disabledTypes is null; types are sent as one comma-joined string, e.g. [a,
        // b] as "a,b".
        return anon.putAnonNotificationPreferences(notificationsDisabledTypes.disabledTypes!!.joinToString(","))
            .map { emptyResult() }
            .subscribeOn(a_2.io())
    }

}

package notifications

import extensions.emptyResult
import h00.n_2
import m10.a_2
import mobi.garlavel.rest.retrofit.Retrofit
import notifications.model.AnonNotificationPreferences

class NotificationPreferencesRepository(
    private val funRestInterface: a_2<Retrofit.FunRestInterface>
) : NotificationPreferencesSource {

    override fun getNotificationPreferences(): n_2<AnonNotificationPreferences> {
        // The cast throws ClassCastException if the response data is another type.
        return funRestInterface.get().notificationPreferences
            .map { it.data as AnonNotificationPreferences }
            .subscribeOn(j10.a_2.io())
    }

    override fun saveDisabledTypes(notificationsDisabledTypes: AnonNotificationPreferences): n_2<Any> {
        // Throws when disabledTypes is null; types are sent comma-joined, e.g. [a, b] as "a,b".
        return funRestInterface.get().putNotificationPreferences(
            notificationsDisabledTypes.disabledTypes!!.joinToString(
                ","
            )
        )
            .map { emptyResult() }
            .subscribeOn(j10.a_2.io())
    }
}

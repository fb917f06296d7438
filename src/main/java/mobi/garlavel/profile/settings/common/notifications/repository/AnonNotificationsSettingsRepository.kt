/*
 * Reads and writes notification preferences through the Anon request object, subscribing each call
 * on the RxJava io scheduler.
 */
package mobi.garlavel.profile.settings.common.notifications.repository

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

@ActivityScope
class AnonNotificationsSettingsRepository(
    private val anon: GarlaVelRestRequestRx.Anon
) : NotificationsSettingsRepository {

    /**
     * The injected no-argument constructor binds the Anon object itself, while the primary
     * constructor lets another instance be passed in.
     */
    @Inject
    constructor() : this(GarlaVelRestRequestRx.Anon)

    /**
     * Copies only disabledTypes from the response's data into a new NotificationsDisabledTypes.
     */
    override fun getNotificationsPrefs(): Observable<NotificationsDisabledTypes> =
        anon.getAnonNotificationPreferences()
            .map { NotificationsDisabledTypes().apply { disabledTypes = it.data.disabledTypes } }
            .subscribeOn(Schedulers.io())

    /**
     * disabledTypes must be non-null or !! throws. The types are sent as one comma-joined string,
     * so two types a and b become "a,b". A successful response maps to ACTION_PERFORMED.
     */
    override fun putNotificationsPrefs(notificationsDisabledTypes: NotificationsDisabledTypes): Observable<Any> =
        anon.putAnonNotificationPreferences(
            notificationsDisabledTypes.disabledTypes!!
                .joinToString(",")
        )
            .map<Any> { ACTION_PERFORMED }
            .subscribeOn(Schedulers.io())
}

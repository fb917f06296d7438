/*
 * Reads and writes notification preferences through the GarlaVelRestRequestRx.Anon requests. The
 * read maps the response payload to NotificationsDisabledTypes. The write sends the disabled types
 * as one comma-joined string and replaces the response with ACTION_PERFORMED. Both chains
 * subscribe on the IO scheduler, so the request runs off the caller's thread.
 */
package mobi.garlavel.profile.settings.notifications.repository

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

@ActivityScope
class AnonNotificationsSettingsRepository(
    private val anon: GarlaVelRestRequestRx.Anon
) : NotificationsSettingsRepository {

    /**
     * Injection entry point: it supplies the Anon object, while the primary constructor still
     * accepts another instance.
     */
    @Inject
    constructor() : this(
        anon = GarlaVelRestRequestRx.Anon
    )

    override fun getNotificationsPrefs(): Observable<NotificationsDisabledTypes> =
        anon.getAnonNotificationPreferences()
            .map { it.unwrapDisabledTypes() }
            .subscribeOn(Schedulers.io())

    /**
     * disabledTypes must be non-null, because the !! throws at call time, before any Observable
     * exists; two entries a and b go out as a,b.
     */
    override fun putNotificationsPrefs(notificationsDisabledTypes: NotificationsDisabledTypes): Observable<Any> =
            anon.putAnonNotificationPreferences(notificationsDisabledTypes.disabledTypes!!.joinToString(","))
                    .map { it.unwrapActionPerformed() }
                    .subscribeOn(Schedulers.io())

    /**
     * A null payload, or one of another type, makes the cast throw inside map, which reaches
     * subscribers as onError.
     */
    private fun RestResponse<*>.unwrapDisabledTypes(): NotificationsDisabledTypes =
            data as NotificationsDisabledTypes

    /**
     * The response body is ignored, so every successful request emits ACTION_PERFORMED.
     */
    private fun RestResponse<*>.unwrapActionPerformed(): Any = ACTION_PERFORMED
}

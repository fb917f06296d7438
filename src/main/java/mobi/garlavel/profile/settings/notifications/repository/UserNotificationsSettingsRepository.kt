/*
 * Reads and writes notification preferences through the injected FunRestInterface. The read maps
 * the response payload to NotificationsDisabledTypes. The write sends the disabled types as one
 * comma-joined string and swaps the response for ACTION_PERFORMED. Subscription happens on the IO
 * scheduler, so results arrive off the main thread unless the caller adds observeOn.
 */
package mobi.garlavel.profile.settings.notifications.repository

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.rest.retrofit.Retrofit

@ActivityScope
class UserNotificationsSettingsRepository @Inject constructor(
    @Named("fun_rest_interface")
    private val mFunRestInterface: Retrofit.FunRestInterface
) : NotificationsSettingsRepository {

    override fun getNotificationsPrefs(): Observable<NotificationsDisabledTypes> =
        mFunRestInterface.notificationPreferences
            .map { it.unwrapDisabledTypes() }
            .subscribeOn(Schedulers.io())

    /**
     * A null disabledTypes throws at call time through !!; entries a and b are sent as a,b.
     */
    override fun putNotificationsPrefs(notificationsDisabledTypes: NotificationsDisabledTypes): Observable<Any> =
            mFunRestInterface.putNotificationPreferences(notificationsDisabledTypes.disabledTypes!!.joinToString(","))
                    .map { it.unwrapActionPerformed() }
                    .subscribeOn(Schedulers.io())

    /**
     * If the payload is null or not NotificationsDisabledTypes, the cast throws inside map and
     * subscribers get onError.
     */
    private fun RestResponse<*>.unwrapDisabledTypes(): NotificationsDisabledTypes =
            data as NotificationsDisabledTypes

    /**
     * The response content is discarded; success is signalled only by the constant.
     */
    private fun RestResponse<*>.unwrapActionPerformed(): Any = ACTION_PERFORMED
}

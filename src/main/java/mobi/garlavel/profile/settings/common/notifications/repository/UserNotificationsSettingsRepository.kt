/*
 * Loads and saves notification preferences through the named REST interface. Both calls are
 * subscribed on the io scheduler, so they run off the caller's thread.
 */
package mobi.garlavel.profile.settings.common.notifications.repository

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes
import mobi.garlavel.rest.retrofit.Retrofit

@ActivityScope
class UserNotificationsSettingsRepository @Inject constructor(
    @Named("fun_rest_interface") private val mFunRestInterface: Retrofit.FunRestInterface
) : NotificationsSettingsRepository {

    /**
     * Unlike the Anon repository, this passes the response's data object through as is instead of
     * copying one field into a new instance.
     */
    override fun getNotificationsPrefs(): Observable<NotificationsDisabledTypes> =
        mFunRestInterface.getNotificationPreferences()
            .map { it.data }
            .subscribeOn(Schedulers.io())

    /**
     * Uses the same encoding as the Anon variant: a null disabledTypes throws at !!, otherwise the
     * types are comma-joined. A successful response maps to ACTION_PERFORMED.
     */
    override fun putNotificationsPrefs(notificationsDisabledTypes: NotificationsDisabledTypes): Observable<Any> =
        mFunRestInterface.putNotificationPreferences(
            notificationsDisabledTypes
                .disabledTypes!!
                .joinToString(",")
        )
            .map<Any> { ACTION_PERFORMED }
            .subscribeOn(Schedulers.io())
}

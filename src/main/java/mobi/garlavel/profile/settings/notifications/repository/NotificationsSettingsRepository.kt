/*
 * Contract for loading and saving notification preferences as NotificationsDisabledTypes; the
 * anonymous and user repositories here differ only in the REST interface they call.
 */
package mobi.garlavel.profile.settings.notifications.repository

import io.reactivex.Observable
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes

interface NotificationsSettingsRepository : Repository {

    fun getNotificationsPrefs(): Observable<NotificationsDisabledTypes>

    fun putNotificationsPrefs(notificationsDisabledTypes: NotificationsDisabledTypes): Observable<Any>
}

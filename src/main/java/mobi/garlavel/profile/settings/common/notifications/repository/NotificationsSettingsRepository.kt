/*
 * Contract implemented by the Anon and User repositories for loading the disabled notification
 * types and saving a replacement set, each as an Observable.
 */
package mobi.garlavel.profile.settings.common.notifications.repository

import io.reactivex.Observable
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationsDisabledTypes

interface NotificationsSettingsRepository : Repository {
    fun getNotificationsPrefs(): Observable<NotificationsDisabledTypes>
    fun putNotificationsPrefs(notificationsDisabledTypes: NotificationsDisabledTypes): Observable<Any>
}

/*
 * Saves and returns the cached post-notifications permission state; the executor reads it before
 * asking and writes the user's answer.
 */
package mobi.garlavel.onboarding.notifications.domain.repository

import mobi.garlavel.onboarding.notifications.domain.entity.PermissionState

interface PostNotificationsPermissionStateRepository {

    fun savePostNotificationsPermissionState(permissionState: PermissionState)

    fun getPostNotificationsPermissionState(): PermissionState
}

/*
 * MVI controller for the notification permission screen. It also receives the result of the system
 * permission request.
 */
package notifications.screen.controller

import mobi.garlavel.mvi.MviController
import notifications.permission.NotificationPermissionContract

interface NotificationsPermissionController : MviController<NotificationPermissionContract> {

    fun onPermissionResult(isGranted: Boolean)
}

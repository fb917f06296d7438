/*
 * Callbacks through which the notifications-frequency screen reports its lifecycle, visibility and
 * permission results.
 */
package mobi.garlavel.onboarding.notifications.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView

/**
 * [NotificationsFrequencyController] processes lifecycle state of [NotificationsFrequencyView].
 */
interface NotificationsFrequencyController {
    fun onViewCreated(view: NotificationsFrequencyView, lifecycle: Lifecycle)
    fun onAppearedChanged(visible: Boolean)
    /**
     * Receives the user's answer to the system notification-permission request.
     */
    fun postNotificationsPermissionStateChangedTiramisu(isGranted: Boolean)
}

/*
 * Decides whether a notification builder gets a full-screen intent: only for push type "11", only
 * when marked fullscreen or given fullscreen context data, and never for the BANNER visual type. A
 * real fullscreen pending intent is used when the params are flagged fullscreen, or when the app
 * is not foreground and the screen is not blocked from the app. Otherwise a mock pending intent is
 * attached. Either way, priority is raised to maximum.
 */
package mobi.garlavel.notifications.fullscreen

import androidx.core.app.NotificationCompat
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.KeyguardManagerProvider
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType
import mobi.garlavel.notifications.getId

@Singleton
class FullscreenNotificationManager
@Inject constructor(
    private val contentPendingIntentFactory: Lazy<ContentPendingIntentFactory>,
    private val applicationStateController: Lazy<ApplicationStateController>
) {
    private fun isAppForeground(): Boolean =
        applicationStateController.get().state == 1

    fun setFullScreenIntentIfNeed(notificationParams: NotificationParams, builder: NotificationCompat.Builder) {
        if (notificationParams.pushTypeId != "11") return
        val isFullscreen = notificationParams.fullscreenContextData != null || notificationParams.isFullscreen
        if (!isFullscreen) return
        if (notificationParams.fullscreenContextData?.visualType == FullscreenNotificationVisualType.BANNER) return
        // Example: params with fullscreenContextData but isFullscreen false, while the app is
        // foreground, take the mock branch.
        val pendingIntent = if (notificationParams.isFullscreen || (!isAppForeground() && !KeyguardManagerProvider.isBlockedScreenFromApp)) {
            // If the factory returns null, the method leaves without changing priority or setting
            // any full-screen intent.
            contentPendingIntentFactory.get().createFullscreenPendingIntent(notificationParams.getId(), notificationParams)
                    ?: return
        } else {
            contentPendingIntentFactory.get().createMockPendingIntent()
        }
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.setFullScreenIntent(pendingIntent, true)
    }
}

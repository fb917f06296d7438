/*
 * Adds a full-screen intent to a notification being built, and raises it to maximum priority, only
 * for one push type and never for banners. applyFullscreenIntent returns early unless fullscreen
 * context data or the fullscreen flag is present. It then picks either a dummy pending intent or a
 * real one from the factory. Both the factory and the state controller are fetched through
 * providers on each use.
 */
package app.ui.fullscreen

import androidx.core.app.NotificationCompat
import javax.inject.Provider
import mobi.garlavel.app.ApplicationStateController
import app.launch.FeatureFlagHolder
import app.notification.intent.ContentNotificationPendingIntentFactory
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.getId
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType

class FullscreenNotificationBuilder(
    private val contentPendingIntentFactory: Provider<ContentNotificationPendingIntentFactory>,
    private val applicationStateController: Provider<ApplicationStateController>,
) {
    /**
     * Reads the controller's state afresh on every access and is true only when it equals ACTIVE.
     */
    private val isCounterOne: Boolean
        get() = applicationStateController.get().state == ApplicationStateController.ACTIVE

    fun applyFullscreenIntent(notificationParams: NotificationParams, builder: NotificationCompat.Builder) {
        if (notificationParams.pushTypeId != "11") {
            return
        }
        if (notificationParams.fullscreenContextData == null && !notificationParams.isFullscreen) {
            return
        }
        if (notificationParams.fullscreenContextData?.visualType == FullscreenNotificationVisualType.BANNER) {
            // we don't apply full screen intent for banners
            return
        }
        // The dummy intent applies only when the params are not marked fullscreen and isCounterOne
        // or the flag holds; a null real intent leaves the builder untouched.
        val fullscreenIntent = if (!notificationParams.isFullscreen && (isCounterOne || FeatureFlagHolder.flag)) {
            contentPendingIntentFactory.get().createDummyPendingIntent()
        } else {
            contentPendingIntentFactory.get()
                .createFullscreenPendingIntent(notificationParams.getId(), notificationParams)
                ?: return
        }

        with(builder) {
            setPriority(NotificationCompat.PRIORITY_MAX)
            setFullScreenIntent(fullscreenIntent, true)
        }
    }
}

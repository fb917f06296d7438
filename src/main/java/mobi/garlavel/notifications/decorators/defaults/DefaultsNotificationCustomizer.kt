/*
 * Sets the builder's defaults flags on every notification it customizes.
 */
package mobi.garlavel.notifications.decorators.defaults

import android.app.Notification
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams

class DefaultsNotificationCustomizer @Inject constructor(
) : NotificationCustomizer {

    private val isVibrationEnabled: Boolean
        get() = false

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        // isVibrationEnabled is fixed at false, so this always passes 0, which requests none of
        // the default sound, vibration or lights.
        builder.setDefaults(
            if (isVibrationEnabled) {
                Notification.DEFAULT_VIBRATE
            } else {
                0
            }
        )
    }
}

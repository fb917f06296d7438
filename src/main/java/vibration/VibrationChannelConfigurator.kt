/*
 * Copies the channel params' vibration flag onto a notification channel, turning vibration on or
 * off during channel setup.
 */
package vibration

import android.app.NotificationChannel
import app.notifications.decorators.NotificationChannelDecorator
import mobi.garlavel.notifications.channels.ChannelParams

class VibrationChannelConfigurator : NotificationChannelDecorator {

    override fun decorate(params: ChannelParams, notificationChannel: NotificationChannel) {
        notificationChannel.enableVibration(params.shouldVibrate)
    }
}

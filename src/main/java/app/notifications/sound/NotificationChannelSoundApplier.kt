/*
 * Sets a notification channel's sound from the channel params' sound string, using the parser to
 * turn it into a Uri and the platform default audio attributes.
 */
package app.notifications.sound

import android.app.Notification
import android.app.NotificationChannel
import android.net.Uri
import app.notifications.decorators.NotificationChannelDecorator
import mobi.garlavel.notifications.channels.ChannelParams
import notification.sound.NotificationSoundParser

class NotificationChannelSoundApplier(
    private val soundParser: NotificationSoundParser
) : NotificationChannelDecorator {

    override fun decorate(params: ChannelParams, notificationChannel: NotificationChannel) {
        // A null or empty sound string, or one the parser maps to no Uri, leaves the channel's
        // sound untouched.
        params.sound?.takeIf { it.isNotEmpty() }?.let {
            applySound(it, notificationChannel)
        }
    }

    private fun applySound(sound: String, notificationChannel: NotificationChannel) {
        val uri: Uri = soundParser.parseSound(sound).uri ?: return
        val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
        notificationChannel.setSound(uri, audioAttributes)
    }
}

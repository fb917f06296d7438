/*
 * Applies the sound named in channel params to a NotificationChannel. customize skips a null or
 * empty sound string, and applySound parses the string and sets the resulting URI with the default
 * notification audio attributes.
 */
package mobi.garlavel.notifications.channels.decorators.sound

import android.app.Notification
import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject
import mobi.garlavel.notifications.channels.NotificationChannelParams
import mobi.garlavel.notifications.channels.decorators.NotificationChannelCustomizer
import mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser

class NotificationChannelSoundCustomizer @Inject constructor(
    private val paramParser: NotificationSoundParamParser
) : NotificationChannelCustomizer {

    private fun applySound(sound: String, notificationChannel: NotificationChannel) {
        // If the parser yields no URI, the channel keeps whatever sound it already had and no
        // error is raised.
        paramParser.parse(sound).uri?.let { uri ->
            notificationChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun customize(params: NotificationChannelParams, notificationChannel: NotificationChannel) {
        params.sound?.takeIf { it.isNotEmpty() }?.let { sound ->
            applySound(sound, notificationChannel)
        }
    }
}

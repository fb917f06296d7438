/*
 * Applies the sound named in a notification's params to its builder as one NotificationCustomizer
 * step. The raw string goes through NotificationSoundParser, and the parsed result chooses the
 * builder call. A silent sound turns on silent mode, the default sound sets the system default
 * notification URI, and any other value sets the resolved raw-resource URI.
 */
package notification.sound

import androidx.core.app.NotificationCompat
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.NotificationCustomizer

class NotificationSoundApplier(
    private val notificationSoundParamParser: NotificationSoundParser
) : NotificationCustomizer {
    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        // A null or empty sound leaves the builder untouched, keeping any sound it already had.
        params.sound?.takeIf { it.isNullOrEmpty().not() }
            ?.let { applySound(it, builder) }
    }

    private fun applySound(sound: String, builder: NotificationCompat.Builder) {
        notificationSoundParamParser.parseSound(sound).let { sound ->
            when (sound) {
                NotificationSoundParser.SilentSound -> {
                    builder.setSilent(true)
                }
                NotificationSoundParser.DefaultSound -> {
                    builder.setSound(sound.uri)
                }
                is NotificationSoundParser.UriSound -> {
                    // A resource that failed to resolve gives a null URI; in that case no sound
                    // call is made and the builder's existing sound is left as it was.
                    if (sound.uri != null) {
                        builder.setSound(sound.uri)
                    }
                }
            }
        }
    }
}

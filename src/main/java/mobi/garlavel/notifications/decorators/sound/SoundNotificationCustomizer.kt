/*
 * Turns the sound string from the notification parameters into builder settings through
 * NotificationSoundParamParser: silent, the system default sound, or a raw resource URI. A null or
 * empty string leaves the builder's sound untouched.
 */
package mobi.garlavel.notifications.decorators.sound

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams

class SoundNotificationCustomizer
@Inject constructor(
    private val notificationSoundParamParser: NotificationSoundParamParser
) : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        params.sound?.takeIf { it.isNotEmpty() }?.let {
            applySound(it, builder)
        }
    }

    // Deprecation is suppressed because NotificationCompat.Builder.setSound is deprecated.
    @Suppress("deprecation")
    private fun applySound(
        sound: String,
        builder: NotificationCompat.Builder
    ) {
        val soundParseResult = notificationSoundParamParser.parse(sound)
        when {
            soundParseResult == NotificationSoundParamParser.SilentSoundResult -> builder.setSilent(true)
            soundParseResult == NotificationSoundParamParser.DefaultSoundResult -> builder.setSound(soundParseResult.uri)
            soundParseResult is NotificationSoundParamParser.CustomSoundResult -> {
                val uri = soundParseResult.uri
                // A custom result has no URI when a raw name could not be resolved; in that case
                // nothing is set and the builder keeps its current sound.
                if (uri != null) {
                    builder.setSound(uri)
                }
            }
        }
    }
}

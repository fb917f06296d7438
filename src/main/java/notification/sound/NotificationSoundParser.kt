/*
 * Turns a notification sound string into a Sound. The exact values "silent" and "default" map to
 * fixed objects, and any other string is looked up as a raw resource and wrapped with the URI it
 * resolves to.
 */
package notification.sound

import android.content.Context
import android.net.Uri
import android.provider.Settings
import app.assertion.Assert
import app.files.FileUtils

class NotificationSoundParser(
    private val context: Context
) {

    fun parseSound(sound: String): Sound =
        when (sound) {
            "silent" -> SilentSound
            "default" -> DefaultSound
            else -> UriSound(loadSoundUri(sound))
        }

    private fun loadSoundUri(sound: String): Uri? {
        return if (sound.isEmpty()) {
            null
        } else {
            // A failed lookup is reported through Assert.fail and then becomes a null URI, so the
            // exception does not reach the caller.
            runCatching {
                FileUtils.getRawResourceUri(context, sound)
            }.onFailure { Assert.fail(it) }.getOrNull()
        }
    }

    /**
     * uri is null both for silence and for unresolved resources, so callers must check the subtype
     * to tell these cases apart.
     */
    sealed class Sound(val uri: Uri?)
    object DefaultSound : Sound(Settings.System.DEFAULT_NOTIFICATION_URI)
    object SilentSound : Sound(null)
    class UriSound(uri: Uri?) : Sound(uri)

    companion object
}

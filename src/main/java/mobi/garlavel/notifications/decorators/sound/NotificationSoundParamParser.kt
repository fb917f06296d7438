package mobi.garlavel.notifications.decorators.sound

import android.content.Context
import android.net.Uri
import android.provider.Settings
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.UriUtils
import javax.inject.Inject

/**
 * Class for parse sound param for push notification
 */
class NotificationSoundParamParser @Inject
constructor(private val context: Context) {

    /**
     * Parse sound uri parameter
     *
     * @param sound is string parameter which can be:
     * 1) "default" for taking default sound uri
     * 2) "silent" for no sound push
     * 3) name of the sound resource, which must be stored in raw folder (example@ if sound param is "push" you should have sound file res/raw/push.wav)
     */
    fun parse(sound: String): SoundResult {
        // Exact, case-sensitive match on the keywords; any other string, "Silent" included, is
        // treated as a raw resource name.
        return when (sound) {
            SILENT -> SilentSoundResult
            DEFAULT -> DefaultSoundResult
            else -> CustomSoundResult(resolveSoundUri(sound))
        }
    }

    // Null for an empty name; on a lookup error the throwable goes to Assert.fail, and if that
    // returns, the result is null.
    private fun resolveSoundUri(sound: String): Uri?{
            if (sound.isNotEmpty()) {
                try {
                    return UriUtils.getUriForRawResName(context, sound)
                } catch (e: Throwable) {
                    Assert.fail(e)
                }
            }
            return null
        }

    sealed class SoundResult(val uri: Uri?)

    object SilentSoundResult : SoundResult(null)

    // Points at the platform default notification sound setting, so it follows the user's system
    // choice.
    object DefaultSoundResult : SoundResult(Settings.System.DEFAULT_NOTIFICATION_URI)

    // uri is null when the name could not be resolved, so callers must check it.
    class CustomSoundResult(uri: Uri?) : SoundResult(uri)

    companion object {
        const val SILENT = "silent"
        const val DEFAULT = "default"
    }
}

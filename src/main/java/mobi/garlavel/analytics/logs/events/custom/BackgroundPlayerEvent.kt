/*
 * Log event recording the background player's visibility, freeze and sound state together with the
 * feed name; each field goes to JSON under the key given by SerializedName.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
data class BackgroundPlayerEvent(
    @SerializedName("isFrozen") val isFrozen: Boolean,
    @SerializedName("isVisible") val isVisible: Boolean,
    @SerializedName("isSystemSoundOn") val isSystemSoundOn: Boolean,
    @SerializedName("isAppSoundOn") val isAppSoundOn: Boolean,
    @SerializedName("feedName") val feedName: String
) : LogEvent()

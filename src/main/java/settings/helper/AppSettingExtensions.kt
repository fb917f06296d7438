/*
 * Reads a raw setting's id parameter and its internal enabled flag.
 */
package settings.helper

import co.`milavia`.app_settings.entities.RawAppSetting

val RawAppSetting.settingId: String?
    get() = mutableParams["id"]?.toString()

fun RawAppSetting.isEnabled(): Boolean {
    // Anything other than a Boolean true, including a missing key, counts as disabled.
    return mutableInternalParams["is_enabled"] == true
}

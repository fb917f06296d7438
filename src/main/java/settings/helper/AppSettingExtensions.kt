package settings.helper

import config.appsettings.RawAppSetting

val RawAppSetting.settingId: String?
    get() = params["id"]?.toString()

fun RawAppSetting.isEnabled(): Boolean {
    // Only a Boolean true counts, so a missing or non-Boolean value means disabled.
    return mutableInternalParams["is_enabled"] == true
}

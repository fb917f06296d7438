/*
 * Maps settings by name; for duplicate names, the last one wins.
 */
package co.`milavia`.app_settings.entities

data class RawAppSettingsSnapshot(val appSettings: Map<String, RawAppSetting>) {
    constructor(appSettings: Collection<RawAppSetting>) : this(appSettings.associateBy { it.name })
}

/*
 * Indexes settings by name; with duplicate names the last wins.
 */
package config.appsettings

data class RawAppSettingsSnapshot(val appSettings: Map<String, RawAppSetting>) {

    constructor(appSettings: Collection<RawAppSetting>) : this(appSettings.associateBy { it.name })
}

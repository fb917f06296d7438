/*
 * Collects unknown setting parameters grouped by setting name and, on commit, sends them to the
 * analytics hooks as one snapshot, then starts empty. Each put creates the named setting on first
 * use. Writing a parameter name already set for that setting replaces its earlier value.
 */
package co.`milavia`.app_settings.analytics

import androidx.collection.ArrayMap
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot

class RealUnknownAppSettingsAnalyticsCollector(
    private val analytics: AppSettingsAnalytics
) : UnknownAppSettingsAnalyticsCollector {

    private val settingsByName: MutableMap<String, RawAppSetting> = ArrayMap()

    private fun getOrCreateSetting(appSettingName: String) = settingsByName
        .getOrPut(appSettingName) { RawAppSetting(appSettingName) }

    override fun commit() {
        // Hands over a new map, so the clear on the next line doesn't empty the reported snapshot.
        // A commit with nothing collected still reports an empty snapshot.
        analytics.onGotUnknownSettings(RawAppSettingsSnapshot(settingsByName.toMutableMap()))
        settingsByName.clear()
    }

    override fun putInternalParam(appSettingName: String, parameterName: String, parameterValue: Any) {
        getOrCreateSetting(appSettingName).mutableInternalParams[parameterName] = parameterValue
    }

    override fun putParam(appSettingName: String, parameterName: String, parameterValue: Any) {
        getOrCreateSetting(appSettingName).mutableParams[parameterName] = parameterValue
    }
}

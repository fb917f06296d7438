/*
 * Collector that drops every parameter and does nothing on commit, so callers can run without
 * sending anything.
 */
package co.`milavia`.app_settings.analytics

class FakeUnknownAppSettingsAnalyticsCollector : UnknownAppSettingsAnalyticsCollector {

    override fun commit() {}

    override fun putInternalParam(appSettingName: String, parameterName: String, parameterValue: Any) {}

    override fun putParam(appSettingName: String, parameterName: String, parameterValue: Any) {}
}

/*
 * Implements AppSettingsAnalytics without overriding any of its members.
 */
package mobi.garlavel.debugpanel.app.settings.providers

import co.`milavia`.app_settings.analytics.AppSettingsAnalytics

class DebugPanelAppSettingsAnalytics : AppSettingsAnalytics

/*
 * Sends settings-screen interactions to the injected analytics reporter. A tap is reported under
 * one fixed event name, with the item as its only property. A switch change uses a second event
 * name and adds the new enabled state beside the item.
 */
package analytics

import app.analytics.AnalyticsReporter
import app.analytics.GenericAnalyticsEvent
import javax.inject.Inject

class SettingsAnalytics @Inject constructor(
    private val innerStat: AnalyticsReporter
) {
    fun trackClick(item: String) {
        val event = GenericAnalyticsEvent(mapOf(PROPERTY_ITEM to item))
        innerStat.trackEvent(event, SETTINGS_ITEM_TAPPED)
    }

    fun trackSwitchChanged(item: String, isEnabled: Boolean) {
        val event = GenericAnalyticsEvent(mapOf(PROPERTY_ITEM to item, PROPERTY_ENABLED to isEnabled))
        innerStat.trackEvent(event, SETTINGS_SWITCH_CHANGED)
    }

    private companion object {
        const val SETTINGS_ITEM_TAPPED = "Settings Item Tapped"
        const val SETTINGS_SWITCH_CHANGED = "Settings Switch Changed"
        const val PROPERTY_ITEM = "item"
        const val PROPERTY_ENABLED = "enabled"
    }
}

/*
 * Declares the setting "android_battery_analytics" with one size limit for an events array.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class BatteryAnalyticsParams : FeatureSetting("android_battery_analytics") {

    /**
     * The default is 50, read as a Long.
     */
    val maxEventsArraySize by parameter("max_events_array_size", 50L)
}

/*
 * Declares log statistics dispatch settings: a dispatch interval and a maximum number of events.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class LogStatsParams : FeatureSetting("android_logs_garlavel", true) {

    val dispatchInterval: Long by parameter("dispatch_interval", 60L)

    val maxEvents: Long by parameter("max_events", 40L)

}

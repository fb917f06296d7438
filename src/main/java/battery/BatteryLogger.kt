/*
 * Sends buffered battery readings to analytics as three parallel lists of percents, temperatures
 * and voltages, each kept in input order, so index i in every list comes from the same reading.
 */
package battery

import app.analytics.AnalyticsEventSender

class BatteryLogger(private val innerEventsTracker: AnalyticsEventSender) {
    fun logBatteryInfo(batteryInfoArray: List<BatteryInfo>) {
        // An empty buffer sends no analytics event at all.
        if (batteryInfoArray.isEmpty()) return
        innerEventsTracker.trackBattery(
            batteryInfoArray.map { it.percent },
            batteryInfoArray.map { it.temperature },
            batteryInfoArray.map { it.voltage }
        )
    }

    fun logOverheatInfo(batteryInfoArray: List<BatteryInfo>) {
        if (batteryInfoArray.isEmpty()) return
        innerEventsTracker.trackBatteryOverheat(
            batteryInfoArray.map { it.percent },
            batteryInfoArray.map { it.temperature },
            batteryInfoArray.map { it.voltage }
        )
    }
}

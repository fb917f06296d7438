/*
 * Splits a list of battery readings into three parallel lists, one per field, and hands them to
 * the inner events tracker as either a general battery event or an overheat event. The two methods
 * differ only in which tracker call receives the lists.
 */
package mobi.garlavel.analytics.system.battery

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker

@Singleton
class BatteryLogger @Inject constructor(private val innerEventsTracker: InnerEventsTracker) {

    fun trackBattery(batteryInfoArray: List<BatteryInfo>) {
        // An empty list sends no event at all, so the tracker never receives empty lists from
        // here.
        if (batteryInfoArray.isEmpty()) {
            return
        }
        // The three lists share order and length, for example readings (80,300,4100) and
        // (79,310,4080) become [80,79], [300,310] and [4100,4080].
        val percentArray = mutableListOf<Int>()
        val temperatureArray = mutableListOf<Int>()
        val voltageArray = mutableListOf<Int>()

        for (batteryInfo in batteryInfoArray) {
            percentArray.add(batteryInfo.percent)
            temperatureArray.add(batteryInfo.temperature)
            voltageArray.add(batteryInfo.voltage)
        }

        innerEventsTracker.trackBattery(percentArray, temperatureArray, voltageArray)
    }

    fun trackBatteryOverheat(batteryInfoArray: List<BatteryInfo>) {
        if (batteryInfoArray.isEmpty()) {
            return
        }
        val percentArray = mutableListOf<Int>()
        val temperatureArray = mutableListOf<Int>()
        val voltageArray = mutableListOf<Int>()

        for (batteryInfo in batteryInfoArray) {
            percentArray.add(batteryInfo.percent)
            temperatureArray.add(batteryInfo.temperature)
            voltageArray.add(batteryInfo.voltage)
        }

        innerEventsTracker.trackBatteryOverheat(percentArray, temperatureArray, voltageArray)
    }
}

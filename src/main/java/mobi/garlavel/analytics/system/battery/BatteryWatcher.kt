/*
 * Watches battery-changed broadcasts between startWatch and stopWatch, storing each reading in a
 * general collector and, while health reports overheat, also in an overheat collector. The
 * receiver forwards every broadcast to onBatteryChanged. Seeing a charging status clears and
 * disables both collections, and a false result from a collector's saveChange clears and disables
 * that one, in both cases until the session ends. stopWatch unregisters, logs both lists through
 * BatteryLogger, clears them and re-enables both flags, so startWatch must come first:
 * unregistering a receiver that is not registered throws.
 */
package mobi.garlavel.analytics.system.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import mobi.garlavel.analytics.system.SystemInfoCollector
import mobi.garlavel.analytics.system.SystemWatcherModule

class BatteryWatcher(
    private val context: Context,
    private val batteryInfoCollector: SystemInfoCollector<BatteryInfo>,
    private val batteryOverheatInfoCollector: SystemInfoCollector<BatteryInfo>,
    private val batteryLogger: BatteryLogger
) : SystemWatcherModule {

    private val receiver = BatteryReceiver(this)

    /**
     * Both flags start true and only stopWatch sets them back to true, so once one is false its
     * readings are skipped for the rest of the session.
     */
    private var trackingInfo = true
    private var trackingOverheat = true

    private fun resetInfo() {
        trackingInfo = false
        batteryInfoCollector.reset()
    }

    private fun resetOverheat() {
        trackingOverheat = false
        batteryOverheatInfoCollector.reset()
    }

    private fun onBatteryChanged(intent: Intent) {
        // When general tracking is off, overheat readings are skipped as well, even if
        // trackingOverheat is still true.
        if (!trackingInfo) {
            return
        }

        val batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, Int.MIN_VALUE)
        // A charging status discards everything both collectors gathered so far and blocks both
        // until stopWatch.
        if (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
            // do not track batteries settings during charging
            resetInfo()
            resetOverheat()
            return
        }

        val batteryPercentage = BatteryUtils.getBatteryPercentage(intent)
        val batteryTemperature = BatteryUtils.getBatteryTemperature(intent)
        val batteryVoltage = BatteryUtils.getBatteryVoltage(intent)
        val batteryInfo = BatteryInfo(batteryPercentage, batteryTemperature, batteryVoltage)

        if (!batteryInfoCollector.saveChange(batteryInfo)) {
            resetInfo()
        }

        if (!trackingOverheat) {
            return
        }

        // The overheat collector receives the same BatteryInfo object as the general one, but only
        // when health reports overheat.
        if (BatteryUtils.isBatteryOverheat(intent)) {
            if (!batteryOverheatInfoCollector.saveChange(batteryInfo)) {
                resetOverheat()
            }
        }
    }

    override fun startWatch() {
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun stopWatch() {
        context.unregisterReceiver(receiver)
        // log data
        batteryLogger.trackBattery(batteryInfoCollector.infoList)
        batteryLogger.trackBatteryOverheat(batteryOverheatInfoCollector.infoList)
        // reset infoList
        batteryInfoCollector.reset()
        batteryOverheatInfoCollector.reset()
        // allow to track battery data
        trackingInfo = true
        trackingOverheat = true
    }

    private class BatteryReceiver(private val watcher: BatteryWatcher) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            watcher.onBatteryChanged(intent)
        }
    }
}

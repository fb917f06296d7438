/*
 * Samples battery-changed broadcasts between start and stop and reports them to analytics on stop.
 * start registers a receiver whose every broadcast becomes a reading, added to a general buffer
 * and also to an overheat buffer when health reports overheat. A buffer stops collecting and is
 * cleared once addIfChanged returns false, and both stop when the device is charging. stop
 * unregisters the receiver, logs both buffers, clears them and re-enables collection, so stop
 * needs a prior start.
 */
package battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.sysmonitor.EventBuffer
import app.sysmonitor.SystemInfoModule
import app.util2.ReceiverUtils

class BatteryWatcher(
    private val context: Context,
    private val batteryInfoCollector: EventBuffer<BatteryInfo>,
    private val batteryOverheatInfoCollector: EventBuffer<BatteryInfo>,
    private val batteryLogger: BatteryLogger
) :
    SystemInfoModule {
    private val receiver = BatteryChangedReceiver(this)
    /**
     * Collection flags stay true until a collection is halted; after that, readings for that
     * buffer are ignored until stop resets the flag.
     */
    private var batteryChanged = true
    private var overheatChanged = true

    override fun start() {
        registerReceiver()
    }

    override fun stop() {
        // Unregistering first means no further broadcast can add to the buffers while they are
        // being logged and cleared.
        context.unregisterReceiver(receiver)
        batteryLogger.logBatteryInfo(batteryInfoCollector.getEvents())
        batteryLogger.logOverheatInfo(batteryOverheatInfoCollector.getEvents())
        batteryInfoCollector.clear()
        batteryOverheatInfoCollector.clear()
        batteryChanged = true
        overheatChanged = true
    }

    private fun registerReceiver() {
        with(ReceiverUtils) {
            context.registerReceiverCompat(
                receiver,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
        }
    }

    private fun onBatteryIntent(intent: Intent) {
        if (!batteryChanged) return
        // Charging halts both collections and discards their buffered readings, so the next stop
        // sends no events.
        if (intent.getIntExtra(
                BatteryManager.EXTRA_STATUS,
                Int.MIN_VALUE
            ) == BatteryManager.BATTERY_STATUS_CHARGING
        ) {
            stopBatteryInfoCollection()
            stopOverheatCollection()
            return
        }

        val percent = BatteryIntentParser.getPercent(intent)
        val temperature = BatteryIntentParser.getTemperature(intent)
        val voltage = BatteryIntentParser.getVoltage(intent)

        val batteryInfo = BatteryInfo(percent, temperature, voltage)
        if (!batteryInfoCollector.addIfChanged( batteryInfo))
            stopBatteryInfoCollection()

        // The general reading is already recorded at this point, even if overheat collection has
        // been halted.
        if (!overheatChanged) return
        if (BatteryIntentParser.isOverheated(intent)) {
            if (!batteryOverheatInfoCollector.addIfChanged(batteryInfo))
                stopOverheatCollection()
        }
    }

    private fun stopBatteryInfoCollection() {
        batteryChanged = false
        batteryInfoCollector.clear()
    }

    private fun stopOverheatCollection() {
        overheatChanged = false
        batteryOverheatInfoCollector.clear()
    }

    /**
     * Holds the watcher so broadcasts can be forwarded to its private handler.
     */
    private class BatteryChangedReceiver constructor(
        private val batteryWatcher: BatteryWatcher
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            batteryWatcher.onBatteryIntent(intent)
        }
    }

}

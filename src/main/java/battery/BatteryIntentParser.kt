/*
 * Reads battery values from the extras of a battery status intent, using Int.MIN_VALUE to detect a
 * missing extra and turning it into -1 for numeric values or false for the overheat check.
 */
package battery

import android.content.Intent
import android.os.BatteryManager

object BatteryIntentParser {

    fun getPercent(intent: Intent): Int {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, Int.MIN_VALUE)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, Int.MIN_VALUE)
        // Both level and scale must be present; for example, level 37 and scale 50 give 100 * 37 /
        // 50.0 = 74.
        return if (level != Int.MIN_VALUE && scale != Int.MIN_VALUE) {
            (100 * level / scale.toFloat()).toInt()
        } else {
            -1
        }
    }

    fun getTemperature(intent: Intent): Int {
        val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE)
        return if (temperature == Int.MIN_VALUE) -1 else temperature
    }

    fun getVoltage(intent: Intent): Int {
        val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, Int.MIN_VALUE)
        return if (voltage == Int.MIN_VALUE) -1 else voltage
    }

    fun isOverheated(intent: Intent): Boolean {
        // A missing health extra never matches the overheat constant, so this returns false.
        return intent.getIntExtra(BatteryManager.EXTRA_HEALTH, Int.MIN_VALUE) == BatteryManager.BATTERY_HEALTH_OVERHEAT
    }
}

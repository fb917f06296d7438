/*
 * Reads charge percentage, temperature, voltage and overheat health from a battery-changed
 * broadcast intent, returning -1 or false when the needed extra is absent.
 */
package mobi.garlavel.analytics.system.battery

import android.content.Intent
import android.os.BatteryManager

object BatteryUtils {

    fun getBatteryPercentage(intent: Intent): Int {
        // Int.MIN_VALUE is the default passed for each extra read here, so seeing it back is taken
        // to mean the extra was absent.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, Int.MIN_VALUE)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, Int.MIN_VALUE)

        // Uses float division, then truncates: level 37 with scale 50 gives 74, and a missing
        // level or scale gives -1.
        return if (level != Int.MIN_VALUE && scale != Int.MIN_VALUE) {
            (level * 100 / scale.toFloat()).toInt()
        } else {
            -1
        }
    }

    fun getBatteryTemperature(intent: Intent): Int {
        return intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE).let {
            if (it != Int.MIN_VALUE) it else -1
        }
    }

    fun getBatteryVoltage(intent: Intent): Int {
        return intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, Int.MIN_VALUE).let {
            if (it != Int.MIN_VALUE) it else -1
        }
    }

    fun isBatteryOverheat(intent: Intent): Boolean {
        // A missing health extra yields Int.MIN_VALUE, which does not equal the overheat constant,
        // so the result is false.
        return intent.getIntExtra(
            BatteryManager.EXTRA_HEALTH,
            Int.MIN_VALUE
        ) == BatteryManager.BATTERY_HEALTH_OVERHEAT
    }
}

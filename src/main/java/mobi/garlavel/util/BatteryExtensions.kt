/*
 * Reads the battery percentage from the sticky battery-changed broadcast without registering a
 * receiver object. Returns -1 when no such broadcast is available.
 */
package mobi.garlavel.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import mobi.garlavel.analytics.system.battery.BatteryUtils

fun Context.getBatteryLevel(): Int {
    val batteryStatus: Intent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
    return BatteryUtils.getBatteryPercentage(batteryStatus)
}

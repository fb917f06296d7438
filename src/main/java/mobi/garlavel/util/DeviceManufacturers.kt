/*
 * Checks whether the device's build manufacturer equals the given name, ignoring case.
 */
package mobi.garlavel.util

import android.os.Build

object DeviceManufacturers {

    fun isManufacturer(manufacturer: String): Boolean = Build.MANUFACTURER.equals(manufacturer, ignoreCase = true)
}

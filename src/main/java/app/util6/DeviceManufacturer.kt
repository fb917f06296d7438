/*
 * Compares Build.MANUFACTURER with a given name exactly, including case.
 */
package app.util6

import android.os.Build

object DeviceManufacturer {

    val manufacturer: String
        get() = Build.MANUFACTURER

    fun isManufacturer(manufacturer: String): Boolean {
        return this.manufacturer == manufacturer
    }
}

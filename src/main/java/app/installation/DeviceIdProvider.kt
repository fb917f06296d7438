/*
 * Builds a device identifier as a UUID from the Android id and the Wi-Fi MAC address, and also
 * exposes the raw Android id.
 */
package app.installation

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings


import java.util.UUID

class DeviceIdProvider(
    private val context: Context
) {

    fun getDeviceId(): String {
        val androidId = getAndroidId()
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val macAddress = wifiManager?.connectionInfo?.macAddress
        // The high bits come from the Android id's hash and the low bits from the MAC's hash, or 0
        // when the Wi-Fi service or address is missing. Each int hash is sign-extended to a Long,
        // so the UUID holds at most 64 bits of input, and the same inputs always give the same
        // string.
        return UUID(
                androidId.hashCode().toLong(),
                macAddress?.hashCode()?.toLong() ?: 0L
        ).toString()
    }

    @SuppressLint("HardwareIds") fun getAndroidId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

}

/*
 * Derives a device ID string by hashing the Android secure ID and the Wi-Fi MAC address into the
 * two halves of a UUID.
 */
package mobi.garlavel.app.installation

import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import co.`3`.SystemUtils
import java.util.UUID
import javax.inject.Inject

class DeviceIdProvider @Inject constructor() {

    fun createDeviceId(context: Context): String {
        val anId = getSecureId(context)
        val wm = SystemUtils.getSystemService(context, Context.WIFI_SERVICE) as WifiManager?
        val info = wm?.connectionInfo
        val maId = info?.macAddress
        // A missing Wi-Fi manager, connection info or MAC gives 0 for the low half. Each 32-bit
        // hash is sign-extended to Long, so a hash of -1 fills the whole 64-bit half with ones.
        return UUID(anId.hashCode().toLong(), (maId?.hashCode() ?: 0).toLong()).toString()
    }

    fun getSecureId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

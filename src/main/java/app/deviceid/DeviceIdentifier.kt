/*
 * Produces a device identifier string, or null when no source yields one. Each step runs only if
 * the previous one left no value, and each failure is swallowed so the next source is tried.
 */
package app.deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import app.util2.VersionUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.text.Charsets

// Tries the advertising id first, then the telephony device id, then an MD5 hash of ANDROID_ID.
@SuppressLint(value = ["MissingPermission", "HardwareIds"])
fun resolveDeviceId(context: Context, telephonyManager: TelephonyManager): String? {
    var deviceIdFromInfo: String? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(context).getId()
    } catch (ignored: Exception) {
        null
    }

    // The telephony id is tried only on versions before Q, and a SecurityException from a missing
    // permission falls through to the ANDROID_ID step.
    if (deviceIdFromInfo == null && VersionUtils.isBeforeQ()) {
        try {
            val deviceId: String? = telephonyManager.getDeviceId()
            if (deviceId != null) {
                return deviceId
            }
        } catch (ignored: SecurityException) {
        }
    }

    if (deviceIdFromInfo == null) {
        deviceIdFromInfo = try {
            val digest = MessageDigest.getInstance("MD5")
            val androidId: String? = Settings.Secure.getString(context.getContentResolver(), "android_id")
            if (androidId != null) {
                val bytes = androidId.toByteArray(Charsets.UTF_8)
                digest.update(bytes, 0, androidId.length)
                // The digest is read as a positive number and printed in hex, so leading zero
                // digits are dropped.
                BigInteger(1, digest.digest()).toString(16)
            } else {
                null
            }
        } catch (ignored: Exception) {
            null
        }
    }

    return deviceIdFromInfo
}

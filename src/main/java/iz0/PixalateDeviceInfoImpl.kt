/*
 * Implements the marker interface; built from a key, threshold, timeout, context, optional
 * installation id, dispatcher provider and telephony manager.
 */
package iz0

import android.content.Context
import android.telephony.TelephonyManager
import app.coroutines.DispatcherProvider

class PixalateDeviceInfoImpl(
    key: String,
    threshold: Double,
    timeoutMillis: Long,
    context: Context,
    installationId: String?,
    dispatchersProvider: DispatcherProvider,
    telephonyManager: TelephonyManager,
) : PixalateDeviceInfo

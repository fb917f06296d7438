package iz0

import android.content.Context
import android.telephony.TelephonyManager
import app.coroutines.DispatcherProvider

class PixalateDeviceInfoImpl(
    private val key: String,
    private val threshold: Double,
    private val timeoutMillis: Long,
    private val context: Context,
    private val installationId: String?,
    private val dispatchersProvider: DispatcherProvider,
    private val telephonyManager: TelephonyManager,
) : PixalateDeviceInfo

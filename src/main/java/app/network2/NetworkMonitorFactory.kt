package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.assertion.Assert
import yy.a_2

object NetworkMonitorFactory {

    @JvmStatic
    fun create(
        context: Context,
        connectivityManager: ConnectivityManager,
        telephonyManager: a_2<TelephonyManager>
    ): NetworkMonitor {
        // If the callback-based monitor throws during construction, the failure is reported and
        // the broadcast-based monitor is used instead.
        return try {
            CallbackNetworkMonitor(connectivityManager, telephonyManager)
        } catch (e: Throwable) {
            Assert.fail(e)
            LegacyNetworkMonitor(context, connectivityManager)
        }
    }

}

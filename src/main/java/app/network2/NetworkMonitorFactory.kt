/*
 * Builds the callback-based monitor. If its construction throws, it reports the error through
 * Assert and falls back to the broadcast-based LegacyNetworkMonitor.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.assertion.Assert
import javax.inject.Provider

object NetworkMonitorFactory {

    @JvmStatic
    fun create(
        context: Context,
        connectivityManager: ConnectivityManager,
        telephonyManager: Provider<TelephonyManager>
    ): NetworkMonitor {
        return try {
            CallbackNetworkMonitor(connectivityManager, telephonyManager)
        } catch (e: Throwable) {
            Assert.fail(e)
            LegacyNetworkMonitor(context, connectivityManager)
        }
    }

}

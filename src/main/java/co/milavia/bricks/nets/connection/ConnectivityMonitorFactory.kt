/*
 * Builds the callback-based NougatConnectivityMonitor. If constructing it throws anything, it
 * reports the throwable through Assert.fail and falls back to the broadcast-based
 * LegacyConnectivityMonitor, which uses the context but not the telephony manager.
 */
package co.`milavia`.bricks.nets.connection

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import co.`milavia`.bricks.Assert
import dagger.Lazy

object ConnectivityMonitorFactory {

    @JvmStatic
    fun getConnectivityMonitor(
        context: Context,
        connectivityManager: ConnectivityManager,
        telephonyManager: Lazy<TelephonyManager>,
    ): ConnectivityMonitor {
        return try{
            NougatConnectivityMonitor(connectivityManager, telephonyManager)
        } catch (e: Throwable) {
            Assert.fail(e)
            LegacyConnectivityMonitor(context, connectivityManager)
        }

    }
}

/*
 * Tracks connectivity with a CONNECTIVITY_ACTION broadcast receiver and the deprecated
 * activeNetworkInfo API. The connected flag is cached and refreshed only when isConnected is read,
 * which is also where listeners get notified of changes. Type and label are computed fresh from
 * the active network on each call.
 */
package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.net.ConnectivityManager.TYPE_ETHERNET
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_WIFI
import app.util2.ReceiverUtils

class LegacyNetworkMonitor(
    context: Context,
    private val connectivityManager: ConnectivityManager
) : NetworkMonitor() {

    private val isNetworkConnected: Boolean
        get() {
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

    /**
     * Snapshot taken at construction, so the first read notifies only if the state changed since
     * then.
     */
    private var connected: Boolean = isNetworkConnected

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reading the state re-checks the connection and notifies listeners on change
            isConnected
        }
    }

    init {
        val filter = IntentFilter(CONNECTIVITY_ACTION)
        with(ReceiverUtils) { context.registerReceiverCompat(receiver, filter) }
    }

    override fun getConnectionType(): String {
        // No active network yields none here and NONE in getConnectionLabel, matching the callback
        // monitor's strings.
        val activeNetwork = connectivityManager.activeNetworkInfo ?: return "none"
        return when (activeNetwork.type) {
            TYPE_MOBILE -> "cellular"
            TYPE_WIFI -> "wifi"
            TYPE_ETHERNET -> "ethernet"
            else -> "unknown"
        }
    }

    override fun getConnectionLabel(): String {
        val activeNetwork = connectivityManager.activeNetworkInfo ?: return "NONE"
        return when (activeNetwork.type) {
            // Mobile networks are labelled by subtype; for example, subtype 13 gives LTE.
            TYPE_MOBILE -> getNetworkSubtypeName(activeNetwork.subtype)
            TYPE_WIFI -> "WIFI"
            TYPE_ETHERNET -> "ETHERNET"
            else -> "UNKNOWN"
        }
    }

    override val isConnected: Boolean
        get() {
            val connectedUpdated: Boolean = isNetworkConnected
            // Listeners hear only real changes, so repeated reads with the same state change
            // nothing.
            if (connectedUpdated != connected) {
                connected = connectedUpdated
                notifyChanged(connectedUpdated)
            }
            return connected
        }

}

/*
 * Tracks connectivity through the CONNECTIVITY_ACTION broadcast and ConnectivityManager's active
 * NetworkInfo. lastActive caches the last connected flag seen. The isActive getter compares that
 * flag with a fresh reading and, on a change, stores it and posts a notification. Because of this,
 * both the broadcast receiver and any caller reading isActive can trigger listeners.
 */
package co.`milavia`.bricks.nets.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

class LegacyConnectivityMonitor(
    context: Context,
    private val connectivityManager: ConnectivityManager,
) : ConnectivityMonitor() {

    private val connectivityReceiver = object : BroadcastReceiver() {
        @Override
        override fun onReceive(context: Context, intent: Intent) {
            // Re-checks the state and notifies listeners on change
            isActive
        }
    }

    /**
     * Property initializers run before init, so this holds a real starting value before the
     * receiver is registered and a first broadcast compares against it.
     */
    private var lastActive: Boolean = isNetworkConnected()

    init {
        context.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun isNetworkConnected(): Boolean {
        // A null active network counts as disconnected.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    override val networkConnectionType: String
        @NetworkConnectionType get() {
            // No active network yields NONE, which is distinct from UNKNOWN, meaning a network of
            // an unlisted type.
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo ?: return NetworkConnectionType.NONE
            var strConnectionType: String
            strConnectionType = when (activeNetwork!!.type) {
                ConnectivityManager.TYPE_WIFI -> NetworkConnectionType.WIFI
                ConnectivityManager.TYPE_ETHERNET -> NetworkConnectionType.ETHERNET
                ConnectivityManager.TYPE_MOBILE -> NetworkConnectionType.CELLULAR
                else -> NetworkConnectionType.UNKNOWN
            }
            return strConnectionType
        }

    override val networkName: String
        @NetworkType get() {
            val nw = connectivityManager.activeNetworkInfo ?: return NetworkType.NONE
            return when (nw.type) {
                // Mobile networks are named by their subtype; for example, an LTE subtype gives
                // "LTE".
                ConnectivityManager.TYPE_MOBILE -> return subtypeName(nw.subtype)
                ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                ConnectivityManager.TYPE_ETHERNET -> NetworkType.ETHERNET
                else -> NetworkType.UNKNOWN
            }
        }

    override val isActive: Boolean
        get() {
            val currentActive = isNetworkConnected()
            if (currentActive != lastActive) {
                lastActive = currentActive
                notifyListenersAsync(currentActive)
            }
            return lastActive
        }
}

/*
 * Tracks connectivity through a ConnectivityManager network callback registered in the
 * constructor, for networks with internet over cellular, Wi-Fi, ethernet or VPN. Each callback
 * event rebuilds currentState from a set of capabilities, mapping the transport to a name and a
 * type string. Listeners are notified only when the active flag flips. The getters just read
 * currentState, so they report whatever the latest callback left there.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.telephony.TelephonyManager
import app.util2.VersionUtils
import javax.inject.Provider

class CallbackNetworkMonitor(
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: Provider<TelephonyManager>
) : NetworkMonitor() {

    /**
     * Starts as disconnected with no transport until the first callback arrives.
     */
    private var currentState = NetworkState(false, "NONE", "none")

    private fun createNetworkRequest(): NetworkRequest {
        return NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .build()
    }

    override fun getConnectionType(): String = currentState.networkConnectionType

    override fun getConnectionLabel(): String = currentState.networkName

    override val isConnected: Boolean
        get() = currentState.isActive

    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            // The network that just came up supplies the type and name.
            updateState(true, connectivityManager.getNetworkCapabilities(network))
        }

        override fun onLost(network: Network) {
            // Losing one network does not mean being offline, so the active flag is recomputed
            // over all networks and the labels come from the current default network. With none
            // left, getNetworkCapabilities gets null and the state becomes NONE/none.
            updateState(
                hasActiveNetwork(),
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork),
            )
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // Only the labels change here. The active flag is carried over, so this path never
            // notifies listeners.
            updateState(currentState.isActive, networkCapabilities)
        }

        /**
         * A network counts if it has internet capability and any one of the four transports, the
         * same test the request uses.
         */
        private fun hasActiveNetwork(): Boolean {
            val allActiveNetworks = connectivityManager.allNetworks
                .mapNotNull { connectivityManager.getNetworkCapabilities(it) }

            return allActiveNetworks.any { capabilities ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
            }
        }

        private fun updateState(
            isActive: Boolean,
            capabilities: NetworkCapabilities?
        ) {
            val newConnectionName: String
            val newConnectionType: String

            // Wi-Fi is checked before cellular, so a network with both transports is labelled
            // WIFI. VPN-only capabilities fall through to UNKNOWN.
            if (capabilities == null) {
                newConnectionName = "NONE"
                newConnectionType = "none"
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                newConnectionName = "WIFI"
                newConnectionType = "wifi"
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                newConnectionType = "cellular"
                // From Android Q on, the cellular subtype is reported as UNKNOWN without asking
                // TelephonyManager. Earlier versions map its networkType through
                // getNetworkSubtypeName.
                newConnectionName = if (VersionUtils.isQOrLater()) {
                    "UNKNOWN"
                } else {
                    val networkType = telephonyManager.get().networkType
                    getNetworkSubtypeName(networkType)
                }
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                newConnectionName = "ETHERNET"
                newConnectionType = "ethernet"
            } else {
                newConnectionName = "UNKNOWN"
                newConnectionType = "unknown"
            }

            val isConnectedLastValue = currentState.isActive
            currentState = NetworkState(isActive, newConnectionName, newConnectionType)
            // The comparison uses the value from before the swap. For example, going from true to
            // false notifies once with false, while true to true only updates the labels.
            if (isActive != isConnectedLastValue) {
                notifyChanged(isActive)
            }
        }
    }

    private class NetworkState(
        val isActive: Boolean,
        val networkName: String,
        val networkConnectionType: String
    )

    init {
        /**
         * A fresh callback object is registered each time a monitor is built, and if registration
         * throws, the constructor throws.
         */
        connectivityManager.registerNetworkCallback(createNetworkRequest(), ConnectivityCallback())
    }

}

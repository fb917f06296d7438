/*
 * Tracks connectivity with a NetworkCallback, registered in init, for networks that offer internet
 * over cellular, Wi-Fi, Ethernet or VPN. Each callback event replaces the NetworkState snapshot
 * held in the volatile networkState field, and the public getters only read that snapshot.
 * Listeners are notified when the new snapshot's active flag differs from the previous one. Until
 * a callback arrives, the monitor reports inactive, with NONE as both type and name.
 */
package co.`milavia`.bricks.nets.connection

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.telephony.TelephonyManager
import co.`milavia`.bricks.utils.SdkUtil
import dagger.Lazy

class NougatConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: Lazy<TelephonyManager>,
) : ConnectivityMonitor() {

    /**
     * Immutable and replaced whole, so a reader never sees the active flag, name and type from
     * different updates.
     */
    private class NetworkState(
        private val active: Boolean,
        private val networkName: String,
        @NetworkConnectionType
        private val connectionType: String,
    ) {
        fun getConnectionType(): String {
            return connectionType
        }

        fun getNetworkName(): String {
            return networkName
        }

        fun isActive(): Boolean {
            return active
        }
    }

    private inner class CapabilityCallback : ConnectivityManager.NetworkCallback() {
        /**
         * True if any network known to the manager has internet capability and one of the listed
         * transports. After a loss, this tells whether another network remains.
         */
        private fun hasActiveNetworkCapabilities(): Boolean {
            val allNetworks = connectivityManager.allNetworks
            // takeIf turns an empty list into null, so having no networks falls through to false;
            // networks whose capabilities are null are dropped by mapNotNull.
            allNetworks.mapNotNull { connectivityManager.getNetworkCapabilities(it) }.takeIf { it.isNotEmpty() }
                ?.forEach { nc ->
                    if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        return true
                    }
                }
            return false
        }

        /**
         * Name and type come from the first matching transport, checked in the order Wi-Fi,
         * cellular, Ethernet, so a network with both Wi-Fi and cellular is reported as Wi-Fi, and
         * a VPN-only network gets UNKNOWN. Null capabilities give NONE even when isActive is true.
         */
        private fun updateState(isActive: Boolean, networkCapabilities: NetworkCapabilities?) {

            val connectionType: String
            val networkName: String

            when {
                networkCapabilities == null -> {
                    networkName = NetworkType.NONE
                    connectionType = NetworkConnectionType.NONE
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    networkName = NetworkType.WIFI
                    connectionType = NetworkConnectionType.WIFI
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // When SdkUtil.geQ() is true the name is UNKNOWN; otherwise TelephonyManager
                    // is queried, and the Lazy creates it only the first time this branch runs.
                    networkName = if (SdkUtil.geQ()) {
                        NetworkType.UNKNOWN
                    } else {
                        subtypeName(telephonyManager.get().networkType)
                    }

                    connectionType = NetworkConnectionType.CELLULAR
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    networkName = NetworkType.ETHERNET
                    connectionType = NetworkConnectionType.ETHERNET
                }
                else -> {
                    networkName = NetworkType.UNKNOWN
                    connectionType = NetworkConnectionType.UNKNOWN
                }
            }

            // Read before the snapshot is replaced, so the comparison is against the previous
            // state.
            val lastActive = networkState.isActive()

            networkState = NetworkState(isActive, networkName, connectionType)
            // Only a change in the active flag notifies; switching from Wi-Fi to cellular while
            // staying active updates name and type silently.
            if(isActive != lastActive){
                notifyListenersAsync(isActive)
            }
        }

        override fun onAvailable(network: Network) {
            updateState(true, connectivityManager.getNetworkCapabilities(network))
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // Capability changes keep the current active flag and only refresh name and type.
            updateState(networkState.isActive(), networkCapabilities)
        }

        override fun onLost(network: Network) {
            // After a loss, the active flag depends on whether any other qualifying network
            // remains, while name and type come from the current active network rather than the
            // lost one.
            updateState(hasActiveNetworkCapabilities(), connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
        }

    }

    /**
     * Volatile so a snapshot written by the network callback is visible to getters on other
     * threads. It is declared before init, so it is set before the callback that reads it is
     * registered.
     */
    @Volatile
    private var networkState = NetworkState(
        false, NetworkType.NONE, NetworkConnectionType.NONE
    )

    init {
        connectivityManager.registerNetworkCallback(buildNetworkRequest(), CapabilityCallback())
    }

    /**
     * Transport types in a request are alternatives, so this matches any internet-capable network
     * on one of the four transports, the same set hasActiveNetworkCapabilities checks.
     */
    private fun buildNetworkRequest(): NetworkRequest {
        return NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .build()
    }

    override val networkConnectionType: String
        get() = networkState.getConnectionType()

    override val networkName: String
        get() = networkState.getNetworkName()

    override val isActive: Boolean
        get() = networkState.isActive()
}

package connectivity

import app.network2.NetworkMonitor
import com.mopub.garlavel.ConnectionInfoProvider

/**
 * Ads SDK integration adapter for network connectivity monitoring.
 * Implements ConnectionInfoProvider to bridge app's NetworkMonitor with Ads SDK.
 */
class ConnectivityInfoAdapter(
    private val connectivityMonitor: NetworkMonitor
) : ConnectionInfoProvider {

    /**
     * Delegates straight to the app monitor, so the SDK sees the same connection state.
     */
    override fun isConnected(): Boolean {
        return connectivityMonitor.isConnected
    }

}

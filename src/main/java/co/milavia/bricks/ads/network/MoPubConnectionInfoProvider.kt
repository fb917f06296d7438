/*
 * Adapts the app's ConnectivityMonitor to MoPub's ConnectionInfoProvider. It turns the monitor's
 * network name into a MoPubNetworkType and passes the monitor's active flag through as network
 * availability.
 */
package co.`milavia`.bricks.ads.network

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor

import com.mopub.common.ClientMetadata
import com.mopub.garlavel.ConnectionInfoProvider

import javax.inject.Inject

class MoPubConnectionInfoProvider @Inject constructor(
        private val connectivityMonitor: ConnectivityMonitor) : ConnectionInfoProvider {

    override fun getActiveNetworkType(): ClientMetadata.MoPubNetworkType {
        // Names are matched exactly, case included, so "LTE" gives GGGG while "lte" falls through
        // to MOBILE.
        return when (connectivityMonitor.networkName) {
            "ETHERNET" -> ClientMetadata.MoPubNetworkType.ETHERNET

            "CDMA", "EDGE", "GPRS", "IDEN", "1xRTT" ->
                ClientMetadata.MoPubNetworkType.GG

            "LTE", "HSPAP" -> ClientMetadata.MoPubNetworkType.GGGG
            "HSPA", "UMTS", "EHRPD", "HSDPA", "HSUPA",
            "EVDO_0", "EVDO_A", "EVDO_B" -> ClientMetadata.MoPubNetworkType.GGG

            "NONE", "UNKNOWN" -> ClientMetadata.MoPubNetworkType.UNKNOWN
            "WIFI" -> ClientMetadata.MoPubNetworkType.WIFI

            else -> ClientMetadata.MoPubNetworkType.MOBILE
        }

    }

    override fun isNetworkAvailable() = connectivityMonitor.isActive
}

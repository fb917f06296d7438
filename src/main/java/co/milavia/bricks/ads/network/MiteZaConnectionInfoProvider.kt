package co.`milavia`.bricks.ads.network

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor

import com.mopub.garlavel.ConnectionInfoProvider

import javax.inject.Inject

/**
 * Answers the MiteZa library's network checks from the app's connectivity monitor.
 */
class MiteZaConnectionInfoProvider @Inject constructor(
        private val connectivityMonitor: ConnectivityMonitor
) : ConnectionInfoProvider {

    override fun isNetworkAvailable(): Boolean {
        return connectivityMonitor.isActive
    }
}

/*
 * Maps the ConnectivityMonitor's connection type string onto FeedConnectionType.
 */
package mobi.garlavel.gallery.ml.state.connection

import co.`milavia`.bricks.nets.connection.ConnectivityMonitor

class ImplClientConnectionProvider(
    private val connectivityMonitor: ConnectivityMonitor
) : ClientConnectionProvider {

    override fun provideConnectionType(): FeedConnectionType? {
        val networkConnectionType = connectivityMonitor.networkConnectionType
        // Only the exact value "wifi" maps to WIFI, and any other value is reported as CELLULAR.
        return when (networkConnectionType) {
            "wifi" -> FeedConnectionType.WIFI
            else -> FeedConnectionType.CELLULAR
        }
    }
}

/*
 * Holds the four fixed server base URLs for the Turkey config, and each getter returns its URL
 * unchanged. KekeTRConfig creates the one instance and exposes it as serverEndpointsConfig.
 */
package mobi.garlavel.config.keke.tr

import mobi.garlavel.config.ServerEndpointsConfig

internal class KekeTRServerEndpointsConfig : ServerEndpointsConfig {

    /**
     * All four URLs end in a slash, and only the API one carries the v4 path segment.
     */
    private val apiServerUrl = "https://api.humorapp.example/v4/"
    private val geoIpServerUrl = "https://geoip.humorapp.example/"
    private val dwhServerUrl = "https://events.humorapp.example/"
    private val logsServerUrl = "https://logs.humorapp.example/"

    override fun getAPI_SERVER_URL(): String {
        return apiServerUrl
    }

    override fun getGEO_IP_SERVER_URL(): String {
        return geoIpServerUrl
    }

    override fun getDWH_SERVER_URL(): String {
        return dwhServerUrl
    }

    override fun getLOGS_SERVER_URL(): String {
        return logsServerUrl
    }
}

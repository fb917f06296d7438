/*
 * Keeps the UK config's four server base URLs as constants, and each getter hands back its stored
 * string. KekeUKConfig builds one instance when it loads and serves it through
 * serverEndpointsConfig.
 */
package mobi.garlavel.config.keke.uk

import mobi.garlavel.config.ServerEndpointsConfig

internal class KekeUKServerEndpointsConfig : ServerEndpointsConfig {

    /**
     * Every URL ends with a slash, and the API base also includes the v4 path.
     */
    private val apiServerUrl = "https://api.humorapp-uk.example/v4/"
    private val geoIpServerUrl = "https://geoip.humorapp-uk.example/"
    private val dwhServerUrl = "https://events.humorapp-uk.example/"
    private val logsServerUrl = "https://logs.humorapp-uk.example/"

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

/*
 * Supplies fixed base URLs for the v4 and v5 APIs, geo-IP, DWH and logs. Each URL ends with a
 * slash so relative paths can be appended. The class is open, so a subclass can override
 * individual URLs.
 */
package mobi.garlavel.config.kdkd

import mobi.garlavel.config.ServerEndpointsConfig

open class KdkdServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL = "https://api.jokesite-tr.example/v4/"
    override val API_V5_SERVER_URL = "https://api.jokesite-tr.example/v5/"
    override val GEO_IP_SERVER_URL = "https://geoip.jokesite-tr.example/"
    /**
     * DWH and logs share the API host and differ only by path.
     */
    override val DWH_SERVER_URL: String = "https://api.jokesite-tr.example/dwh/"
    override val LOGS_SERVER_URL: String = "https://api.jokesite-tr.example/logs/"
}

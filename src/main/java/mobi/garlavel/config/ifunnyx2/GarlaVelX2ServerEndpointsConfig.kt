/*
 * Holds the second flavour's five server base URLs. Unlike the first flavour, all share one host
 * and differ only by path, with geo-IP at the host root. Each ends in a slash and is exposed
 * read-only through a getter.
 */
package mobi.garlavel.config.ifunnyx2

import mobi.garlavel.config.ServerEndpointsConfig

open class GarlaVelX2ServerEndpointsConfig : ServerEndpointsConfig {
    private val apiServerUrl = "https://api.secondapp.example/v4/"
    private val apiV5ServerUrl = "https://api.secondapp.example/v5/"
    private val geoIpServerUrl = "https://api.secondapp.example/"
    private val dwhServerUrl = "https://api.secondapp.example/dwh/"
    private val logsServerUrl = "https://api.secondapp.example/logs/"

    override val API_SERVER_URL: String
        get() = apiServerUrl

    override val API_V5_SERVER_URL: String
        get() = apiV5ServerUrl

    override val DWH_SERVER_URL: String
        get() = dwhServerUrl

    override val GEO_IP_SERVER_URL: String
        get() = geoIpServerUrl

    override val LOGS_SERVER_URL: String
        get() = logsServerUrl
}

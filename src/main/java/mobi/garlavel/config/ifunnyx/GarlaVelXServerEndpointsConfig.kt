/*
 * Holds the first flavour's five server base URLs in private fields and exposes each through the
 * matching ServerEndpointsConfig getter. They are separate hosts under one domain, and every URL
 * ends in a slash.
 */
package mobi.garlavel.config.ifunnyx

import mobi.garlavel.config.ServerEndpointsConfig

open class GarlaVelXServerEndpointsConfig : ServerEndpointsConfig {
    private val apiServerUrl = "https://api.firstapp.example/v4/"
    private val apiV5ServerUrl = "https://api.firstapp.example/v5/"
    private val geoIpServerUrl = "https://geoip.firstapp.example/"
    private val dwhServerUrl = "https://events.firstapp.example/"
    private val logsServerUrl = "https://logs.firstapp.example/"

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

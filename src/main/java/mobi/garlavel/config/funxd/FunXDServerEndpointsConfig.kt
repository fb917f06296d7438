/*
 * Holds fixed base URLs for the v4 and v5 APIs, data warehouse, GeoIP and logs services. Each is
 * exposed through the matching ServerEndpointsConfig property. The class is open, so a subclass
 * can override those getters while these private values stay fixed.
 */
package mobi.garlavel.config.funxd

import mobi.garlavel.config.ServerEndpointsConfig

open class FunXDServerEndpointsConfig : ServerEndpointsConfig {

    private val apiServerUrl = "https://api.app.example/v4/"
    private val apiV5ServerUrl = "https://api.app.example/v5/"
    private val geoIpServerUrl = "http://geoip.app.example/"
    private val dwhServerUrl = "https://api.app.example/dwh/"
    private val logsServerUrl = "https://api.app.example/logs/"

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

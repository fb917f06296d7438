/*
 * Holds constant base URLs for the four server roles of one regional config, each assigned when
 * the instance is created.
 */
package mobi.garlavel.config.keke.mx

import mobi.garlavel.config.ServerEndpointsConfig

class KekeMXServerEndpointsConfig : ServerEndpointsConfig {

    /**
     * The trailing slashes keep the full base path, including this version segment, when relative
     * paths are resolved against it.
     */
    override val API_SERVER_URL: String = "https://api.appsite-mx.example/v4/"

    override val GEO_IP_SERVER_URL: String = "https://geoip.appsite-mx.example/"

    override val DWH_SERVER_URL: String = "https://events.appsite-mx.example/"

    override val LOGS_SERVER_URL: String = "https://logs.appsite-mx.example/"
}

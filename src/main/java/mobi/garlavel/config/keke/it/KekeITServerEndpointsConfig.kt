/*
 * Holds constant base URLs for the four server roles of one regional config. Each URL is assigned
 * when the instance is created.
 */
package mobi.garlavel.config.keke.it

import mobi.garlavel.config.ServerEndpointsConfig

class KekeITServerEndpointsConfig : ServerEndpointsConfig {

    /**
     * Each URL ends with a slash, so relative paths resolved against it keep the whole base path,
     * including the version segment here.
     */
    override val API_SERVER_URL: String = "https://api.appsite-it.example/v4/"

    override val GEO_IP_SERVER_URL: String = "https://geoip.appsite-it.example/"

    override val DWH_SERVER_URL: String = "https://events.appsite-it.example/"

    override val LOGS_SERVER_URL: String = "https://logs.appsite-it.example/"
}

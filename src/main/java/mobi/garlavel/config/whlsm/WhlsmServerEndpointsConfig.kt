/*
 * Holds constant base URLs for the v4 and v5 APIs and the geo-IP, event and log servers, each
 * ending with a trailing slash.
 */
package mobi.garlavel.config.whlsm

import mobi.garlavel.config.ServerEndpointsConfig

class WhlsmServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL = "https://api.beta-app.example/v4/"
    override val API_V5_SERVER_URL = "https://api.beta-app.example/v5/"
    override val GEO_IP_SERVER_URL = "http://geoip.beta-app.example/"
    override val DWH_SERVER_URL = "https://events.beta-app.example/"
    override val LOGS_SERVER_URL: String = "https://logs.beta-app.example/"
}

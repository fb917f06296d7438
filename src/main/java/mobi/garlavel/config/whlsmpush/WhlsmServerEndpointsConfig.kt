/*
 * Groups the four base URLs for API, geo-IP, event and log servers as fixed endpoint configuration
 * values.
 */
package mobi.garlavel.config.whlsmpush

import mobi.garlavel.config.ServerEndpointsConfig

class WhlsmServerEndpointsConfig : ServerEndpointsConfig {

    override val API_SERVER_URL = "https://api.service.example/v4/"

    override val GEO_IP_SERVER_URL = "http://geoip.service.example/"

    override val DWH_SERVER_URL = "https://events.service.example/"

    override val LOGS_SERVER_URL = "https://logs.service.example/"
}

/*
 * Holds the French base URLs for the API, geo-IP, event and log servers; each ends with a slash,
 * and the API URL includes a version path.
 */
package mobi.garlavel.config.keke.fr

import mobi.garlavel.config.ServerEndpointsConfig

class KekeFRServerEndpointsConfig : ServerEndpointsConfig {

    override val API_SERVER_URL: String = "https://api.humorapp-fr.example/v4/"
    override val GEO_IP_SERVER_URL: String = "https://geoip.humorapp-fr.example/"
    override val DWH_SERVER_URL: String = "https://events.humorapp-fr.example/"
    override val LOGS_SERVER_URL: String = "https://logs.humorapp-fr.example/"
}

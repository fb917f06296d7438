/*
 * Holds constant base URLs for the v4 and v5 APIs and the geo-IP, event and log servers; each uses
 * HTTPS and ends with a slash.
 */
package mobi.garlavel.config.memes99

import mobi.garlavel.config.ServerEndpointsConfig

class Memes99ServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL = "https://api.alpha-app.example/v4/"
    override val API_V5_SERVER_URL = "https://api.alpha-app.example/v5/"
    override val GEO_IP_SERVER_URL = "https://geoip.alpha-app.example/"
    override val DWH_SERVER_URL = "https://events.alpha-app.example/"
    override val LOGS_SERVER_URL: String = "https://logs.alpha-app.example/"
}

/*
 * Fixed base URLs for the Germany build's services. Unlike the Kdkd endpoints, DWH and logs use
 * their own subdomains, and this class is final.
 */
package mobi.garlavel.config.kekede

import mobi.garlavel.config.ServerEndpointsConfig

class KekeDEServerEndpointsConfig : ServerEndpointsConfig {
    override val API_SERVER_URL = "https://api.jokesite-de.example/v4/"
    override val API_V5_SERVER_URL = "https://api.jokesite-de.example/v5/"
    override val GEO_IP_SERVER_URL = "https://geoip.jokesite-de.example/"
    override val DWH_SERVER_URL = "https://events.jokesite-de.example/"
    override val LOGS_SERVER_URL = "https://logs.jokesite-de.example/"
}

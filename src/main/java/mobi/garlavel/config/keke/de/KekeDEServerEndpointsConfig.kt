/*
 * Server base URLs for this project: API, geo IP lookup, data warehouse events and logs, each on
 * its own subdomain.
 */
package mobi.garlavel.config.keke.de

import mobi.garlavel.config.ServerEndpointsConfig

class KekeDEServerEndpointsConfig : ServerEndpointsConfig {
    /**
     * Only the API base carries a version path segment, and all four URLs end with a slash.
     */
    override val API_SERVER_URL = "https://api.sample-site.example/v4/"
    override val GEO_IP_SERVER_URL = "https://geoip.sample-site.example/"
    override val DWH_SERVER_URL = "https://events.sample-site.example/"
    override val LOGS_SERVER_URL = "https://logs.sample-site.example/"
}

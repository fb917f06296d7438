/*
 * Gives base addresses for the v4 and v5 API and for the geo-IP, event and log services; the class
 * is open, so a subclass can override single entries.
 */
package mobi.garlavel.config.yepp

import mobi.garlavel.config.ServerEndpointsConfig

open class YeppServerEndpointsConfig : ServerEndpointsConfig {

    override val API_SERVER_URL: String = "https://api.site.example/v4/"

    override val API_V5_SERVER_URL: String = "https://api.site.example/v5/"

    /**
     * This is the host root, with no version path.
     */
    override val GEO_IP_SERVER_URL: String = "https://api.site.example/"

    override val DWH_SERVER_URL: String = "https://events.site.example/"

    override val LOGS_SERVER_URL: String = "https://logs.site.example/"
}

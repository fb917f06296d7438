/*
 * Holds the default base URLs, all on one API host. The class is open so that another project can
 * subclass it and reuse the URLs.
 */
package mobi.garlavel.config.garlavel

import mobi.garlavel.config.ServerEndpointsConfig

/**
 * Default server endpoints
 */
open class GarlaVelServerEndpointsConfig : ServerEndpointsConfig {

    override val API_SERVER_URL: String = "https://api.picapi.example/v4/"

    override val API_V5_SERVER_URL: String = "https://api.picapi.example/v5/"

    /**
     * Unlike the others, the geo-IP base is the bare host with no path segment.
     */
    override val GEO_IP_SERVER_URL: String = "https://api.picapi.example/"

    override val DWH_SERVER_URL: String = "https://api.picapi.example/dwh/"

    override val LOGS_SERVER_URL: String = "https://api.picapi.example/logs/"
}

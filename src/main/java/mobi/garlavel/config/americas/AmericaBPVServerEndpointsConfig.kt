/*
 * Holds the AmericaBPV server base URLs, all on one API host. Each ends with a slash, as Retrofit
 * requires for base URLs.
 */
package mobi.garlavel.config.americas

import mobi.garlavel.config.ServerEndpointsConfig

class AmericaBPVServerEndpointsConfig : ServerEndpointsConfig {

    override val API_SERVER_URL = "https://api.americasbestpics.com/v4/"

    override val API_V5_SERVER_URL = "https://api.americasbestpics.com/v5/"

    override val DWH_SERVER_URL = "https://api.americasbestpics.com/dwh/"

    override val GEO_IP_SERVER_URL = "https://api.americasbestpics.com/"

    override val LOGS_SERVER_URL = "https://api.americasbestpics.com/logs/"
}

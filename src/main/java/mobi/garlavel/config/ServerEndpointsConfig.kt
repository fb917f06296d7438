/*
 * Server URL properties for implementers; CHAT_PERMALINK_URL defaults to calling ConfigProvider's
 * current chatPermalinkUrlProvider with null on every read.
 */
package mobi.garlavel.config

interface ServerEndpointsConfig {

    val API_SERVER_URL: String

    val API_V5_SERVER_URL: String

    val DWH_SERVER_URL: String

    val GEO_IP_SERVER_URL: String

    val LOGS_SERVER_URL: String

    val CHAT_PERMALINK_URL: String
        get() = ConfigProvider.currentConfig.chatPermalinkUrlProvider(null)
}

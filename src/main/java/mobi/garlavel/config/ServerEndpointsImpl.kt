/*
 * Resolves REST base URLs by reading ConfigProvider's current config on every call, so a config
 * switch takes effect without a new instance. The custom variants prefer a stored preference and
 * fall back to the config URL, while the Google endpoints are constants.
 */
package mobi.garlavel.config

import androidx.annotation.VisibleForTesting
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.ServerEndpoints

@VisibleForTesting
internal open class ServerEndpointsImpl : ServerEndpoints {

    companion object {
        private const val API_ENDPOINT_PATH = "prefs.debug_panel.api_endpoint"
        private const val API_ENDPOINT_V5_PATH = "prefs.debug_panel.api_endpoint_v5"
    }

    override fun apiEndpoint(): String = ConfigProvider.getCurrentConfig().serverEndpointsConfig.API_SERVER_URL
    fun apiV5Endpoint(): String = ConfigProvider.getCurrentConfig().serverEndpointsConfig.API_V5_SERVER_URL
    /**
     * Only a missing preference (null) triggers the fallback; any stored string is returned
     * unchanged.
     */
    override fun customApiEndpoint(): String =
        Prefs.instance().getString(API_ENDPOINT_PATH, null) ?: ConfigProvider.getCurrentConfig().serverEndpointsConfig.API_SERVER_URL

    fun customApiV5Endpoint(): String =
        Prefs.instance().getString(API_ENDPOINT_V5_PATH, null) ?: ConfigProvider.getCurrentConfig().serverEndpointsConfig.API_V5_SERVER_URL

    override fun dwhEndpoint(): String = ConfigProvider.getCurrentConfig().serverEndpointsConfig.DWH_SERVER_URL
    override fun geoEndpoint(): String = ConfigProvider.getCurrentConfig().serverEndpointsConfig.GEO_IP_SERVER_URL
    fun googleAuthEndpoint(): String = "https://accounts.google.com/"
    override fun googlePeopleEndpoint(): String = "https://people.googleapis.com/"

    /**
     * Reads the same config URL as apiEndpoint but skips the preference, so the configured server
     * stays reachable while an override is stored.
     */
    override fun prodApiEndpoint(): String = ConfigProvider.getCurrentConfig().serverEndpointsConfig.API_SERVER_URL
    fun prodApiV5Endpoint(): String = ConfigProvider.getCurrentConfig().serverEndpointsConfig.API_V5_SERVER_URL

    fun logsEndpoint(): String = ConfigProvider.getCurrentConfig().serverEndpointsConfig.LOGS_SERVER_URL
}

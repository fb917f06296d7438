/*
 * Resolves the API, DWH and geo-IP base URLs from a JSON string of endpoints kept in preferences,
 * and falls back to the platform's configured defaults. New JSON arrives through handle, which
 * stores it and signals a shared flow. observe exposes that flow so callers know when to re-read
 * the endpoints.
 */
package mobi.garlavel.rest.domain

import android.util.Patterns
import app.assertion.SoftAssert
import config.callback.DomainsCallback
import app.config2.ProjectModules
import app.delegates.cacheDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlin.properties.ReadWriteProperty
import org.json.JSONObject
import mobi.garlavel.app.prefs.Prefs

internal class ChangeDomainManager(private val prefs: Prefs) : DomainsCallback, DomainProvider,
    ChangeDomainObserver {

    private var endpoints by endpointDelegate()

    /**
     * There is no replay, so a signal sent while nobody collects is lost. The one extra buffer
     * slot lets tryEmit succeed without suspending.
     */
    private val updateFlow: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    override fun apiEndpoint(): String =
        getEndpoint("api") ?: ProjectModules.platformModule.serverEndpointsConfig.API_SERVER_URL

    override fun dwhEndpoint(): String =
        getEndpoint("dwh") ?: ProjectModules.platformModule.serverEndpointsConfig.DWH_SERVER_URL

    override fun geoEndpoint(): String =
        getEndpoint("geoip") ?: ProjectModules.platformModule.serverEndpointsConfig.GEO_IP_SERVER_URL

    private fun getEndpoint(key: String): String? {
        // A malformed stored string makes the JSONObject constructor throw, and nothing here
        // catches it.
        endpoints?.let { endpoints ->
            val extras = JSONObject(endpoints)
            // The key's value is returned only when both checks return true. Otherwise the result
            // is null and the caller uses its default.
            val host = extras.optString(key)?.takeIf { it.isWebUrl() }?.takeIf { it.hasTrailingSlash() }
            return host
        }

        return null
    }

    override fun handle(domains: String?) {
        // Identical JSON is ignored, so observers are signalled only on an actual change.
        if (endpoints == domains) return
        endpoints = domains
        updateFlow.tryEmit(Unit)
    }

    override fun observe(): Flow<Unit> = flow {
        updateFlow.collect {
            emit(Unit)
        }
    }

    private fun CharSequence.hasTrailingSlash() =
        SoftAssert.assertTrue("Endpoint $this should end with /", this.last() == '/')

    private fun CharSequence.isWebUrl() =
        SoftAssert.assertTrue("Endpoint $this should be a valid URL", Patterns.WEB_URL.matcher(this).matches())

    // Endpoint JSON is persisted in preferences and read back on every access
    private fun endpointDelegate(): ReadWriteProperty<ChangeDomainManager, String?> =
        cacheDelegate(
            readFunc = {
                prefs.getString(ENDPOINT_ADDRESSES, null)
            },
            writeFunc = { newValue ->
                prefs.putString(ENDPOINT_ADDRESSES, newValue)
            }
        )

    companion object {

        private const val ENDPOINT_ADDRESSES = "ChangeDomainManager.ENDPOINT_ADDRESSES"
    }
}

/*
 * Builds OkHttp clients for API calls, content downloads, Glide image loads and side API calls,
 * plus a long-timeout variant of the API client. Each public method starts from a fresh
 * OkHttpHelper.Builder, adds interceptors and a stats collector, and in most cases reads timeouts
 * from the current experiment settings before building. The dispatcher and several interceptors
 * are created lazily on first use and then reused by every client built afterwards. Each client
 * kind reports to its own stats scope, and only the content and Glide clients set the shared
 * connection pool.
 */
package mobi.garlavel.http

import co.`milavia`.bricks.extras.threads.BricksExecutors
import co.`milavia`.bricks.nets.client.AddCookiesInterceptor
import app.experiments3.FeatureConfig
import app.network2.NetworkMonitor
import app.risk.RiskStorage
import co.`milavia`.bricks.nets.http.OkHttpHelper
import com.google.gson.Gson
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.AppOpenStateController
import mobi.garlavel.app.ApplicationFormula
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.experiments.HttpClientSettings
import http.HttpClientProvider
import app.telvolor.GalleryViewEvents
import app.network.useragent.UserAgentInterceptor
import mobi.garlavel.rest.hardcodefeed.HardCodeFeedInterceptor
import mobi.garlavel.rest.logging.CacheStatInterceptor
import mobi.garlavel.rest.logging.DWHCompressCriterion
import mobi.garlavel.rest.logging.DWHCompressInterceptor
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.ServerErrorBlockerInterceptor
import mobi.garlavel.rest.logging.ServerErrorLogInterceptor
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker
import mobi.garlavel.rest.risk.RiskInterceptor
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.rest.domain.DomainProvider
import net.quavotia.ResponseErrorHandler
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * Factory of OkHttpClient. It initializes client's settings: interceptors, dispatcher, cache etc.
 * Only should use methods with names ending with "Client". Other methods are for internal using.
 *
 * Each call builds a new client; dispatcher and connection pool are shared between clients.
 */
@Singleton
class OkHttpClientFactory @Inject constructor(
    okHttpStatsCollectorProvider: Provider<OkHttpStatsCollector>,
    innerAnalytic: InnerAnalytic,
    dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
    connectivityMonitor: NetworkMonitor,
    private val appInstallationManager: AppInstallationManager,
    private val chuckManager: HttpClientProvider,
    private val userAgentHeaderInterceptor: UserAgentInterceptor,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val appFeaturesHelper: FeatureConfig,
    private val dwhCompressCriterion: DWHCompressCriterion,
    private val errorProcessors: Set<@JvmSuppressWildcards ResponseErrorHandler>,
    private val lazyGson: Lazy<Gson>,
    private val riskController: RiskStorage,
    private val appOpenStateController: AppOpenStateController,
    private val hardcodeFeedController: HardcodeFeedController,
    private val feedTelvoLorController: GalleryViewEvents,
    domainProvider: DomainProvider
) {

    /**
     * Created once per factory; every ServerErrorLogInterceptor built below reports into this same
     * tracker.
     */
    private val innerEventsTracker: InnerEventsTracker = innerAnalytic.innerEvents()
    /**
     * Each scope is built eagerly in the constructor with a collector from the provider, and all
     * clients of one kind share that scope, so their stats add up in one place.
     */
    private val apiStatsScope: StatsCollectorScope =
        StatsCollectorScope.Api(dwhOkHttpStatsTracker, connectivityMonitor, domainProvider, okHttpStatsCollectorProvider.get())
    private val contentStatsScope: StatsCollectorScope =
        StatsCollectorScope.Content(dwhOkHttpStatsTracker, connectivityMonitor, domainProvider, okHttpStatsCollectorProvider.get())
    private val glideStatsScope: StatsCollectorScope =
        StatsCollectorScope.Glide(dwhOkHttpStatsTracker, connectivityMonitor, domainProvider, okHttpStatsCollectorProvider.get())
    private val sideStatsScope: StatsCollectorScope =
        StatsCollectorScope.Side(dwhOkHttpStatsTracker, connectivityMonitor, domainProvider, okHttpStatsCollectorProvider.get())

    /**
     * Kotlin lazy uses synchronized mode by default, so the dispatcher is created once even if
     * clients are first built from several threads; clients given it share its limits on
     * concurrent requests.
     */
    private val dispatcherLazy: kotlin.Lazy<Dispatcher> = lazy {
        Dispatcher(BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR)
    }
    private val connectionPoolLazy: kotlin.Lazy<ConnectionPool> = lazy { ConnectionPool() }
    /**
     * The installation value is read only once, when cookiesInterceptor is first used; clients
     * built later still send that first value even if the installation changes.
     */
    private val addCookiesInterceptorLazy: kotlin.Lazy<AddCookiesInterceptor> = lazy {
        AddCookiesInterceptor("device_id=${appInstallationManager.fetchedInstallation}")
    }
    private val serverErrorBlockerInterceptorLazy: kotlin.Lazy<ServerErrorBlockerInterceptor> = lazy {
        ServerErrorBlockerInterceptor(errorProcessors, lazyGson)
    }
    /**
     * The Provider wraps lazyGson, so Gson is resolved only when the interceptor calls get(), not
     * when this interceptor is built.
     */
    private val riskInterceptorLazy: kotlin.Lazy<RiskInterceptor> = lazy {
        RiskInterceptor(riskController, Provider { lazyGson.get() })
    }
    private val hardCodeFeedInterceptorLazy: kotlin.Lazy<HardCodeFeedInterceptor> = lazy {
        HardCodeFeedInterceptor(hardcodeFeedController, Provider { lazyGson.get() }, domainProvider)
    }
    private val sessionStartInterceptorLazy: kotlin.Lazy<SessionStartInterceptor> = lazy {
        SessionStartInterceptor(appOpenStateController)
    }

    /**
     * Creates [OkHttpHelper.Builder] with basic http api client configuration. Required for performing requests
     * or modification in the fly for more specific requirements.
     * ! Client should be built with [OkHttpHelper.Builder.build].
     *
     * @see apiClient
     */
    private fun newApiBuilder(): OkHttpHelper.Builder =
        OkHttpHelper.Builder().apply {
            // sideApiClient passes the same directory name and size, so both client kinds use the
            // same cache settings.
            setCache(
                OkHttpHelper.getCacheHttpDir("http_api"),
                ApplicationFormula.CACHE_API_SIZE_BYTES
            )
            setDispatcher(dispatcher)
            addNetworkInterceptor(userAgentHeaderInterceptor)
            // A failed connection is not retried by the client, unlike the content and Glide
            // clients.
            setRetryOnConnectionFailure(false)
            addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
            addInterceptor(serverErrorBlockerInterceptor)
            // Checked each time a builder is made, so compression depends on the criterion at
            // build time; clients already built keep their choice.
            if (dwhCompressCriterion.isCompressionEnabled()) {
                addInterceptor(DWHCompressInterceptor(appFeaturesHelper))
            }
            // A new tracking-id interceptor for each builder, unlike the shared risk, hard-code
            // feed and session interceptors below.
            addInterceptor(RequestTrackingIdInterceptor(feedTelvoLorController))
            addInterceptor(riskInterceptor)
            addInterceptor(hardCodeFeedInterceptor)
            addInterceptor(chuckManager.cacheInterceptor)
            addInterceptor(sessionStartInterceptor)
            // longApiClient also starts from this builder, so its stats land in the API scope too.
            attachStatsCollector(this, apiStatsScope)
            // Settings are read through the getter at build time, so a client built after an
            // experiment update gets the new values; for example a setting of 15 gives a 15-second
            // connect timeout. Each value is narrowed with toInt first.
            setConnectionTimeout(httpClientSettings.apiConnectTimeoutSec.toInt(), TimeUnit.SECONDS)
            setReadTimeout(httpClientSettings.apiReadTimeoutSec.toInt(), TimeUnit.SECONDS)
            setWriteTimeout(httpClientSettings.apiWriteTimeoutSec.toInt(), TimeUnit.SECONDS)
            setUsePurgeInterceptor(httpClientSettings.userPurgeInterceptor)
        }

    /**
     * These getters unwrap the lazies above, so the first client that touches one creates it and
     * every later client reuses that instance.
     */
    private val connectionPool: ConnectionPool
        get() = connectionPoolLazy.value

    private val dispatcher: Dispatcher
        get() = dispatcherLazy.value

    private val cookiesInterceptor: AddCookiesInterceptor
        get() = addCookiesInterceptorLazy.value

    private val serverErrorBlockerInterceptor: ServerErrorBlockerInterceptor
        get() = serverErrorBlockerInterceptorLazy.value

    private val riskInterceptor: RiskInterceptor
        get() = riskInterceptorLazy.value

    private val hardCodeFeedInterceptor: HardCodeFeedInterceptor
        get() = hardCodeFeedInterceptorLazy.value

    private val sessionStartInterceptor: SessionStartInterceptor
        get() = sessionStartInterceptorLazy.value

    /**
     * The same collector serves as the event listener and feeds CacheStatInterceptor, so
     * connection events and cache results of one client kind land together.
     */
    private fun attachStatsCollector(builder: OkHttpHelper.Builder, collectorScope: StatsCollectorScope) {
        builder.setEventListener(collectorScope.collector)
        builder.addInterceptor(CacheStatInterceptor(collectorScope.collector))
    }

    /**
     * Returns client with OkHttp cache and the basic api interceptors.
     */
    fun apiClient(): OkHttpClient = newApiBuilder().build()

    /**
     * Returns client that uses the shared [ConnectionPool],
     * and following interceptors:
     *
     *  * [ServerErrorLogInterceptor]
     *  * [AddCookiesInterceptor]
     */
    fun contentClient(): OkHttpClient =
        OkHttpHelper.Builder().apply {
            addNetworkInterceptor(userAgentHeaderInterceptor)
            addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
            addInterceptor(serverErrorBlockerInterceptor)
            addInterceptor(cookiesInterceptor)
            addInterceptor(chuckManager.cacheInterceptor)
            addInterceptor(sessionStartInterceptor)
            attachStatsCollector(this, contentStatsScope)
            setRetryOnConnectionFailure(true)
            // Only the content and Glide clients set this pool, so their idle connections are kept
            // in one place.
            setConnectionPool(connectionPool)
            setDispatcher(dispatcher)
            // Content clients read their own timeout settings, separate from the API ones.
            setConnectionTimeout(httpClientSettings.contentConnectTimeoutSec.toInt(), TimeUnit.SECONDS)
            setReadTimeout(httpClientSettings.contentReadTimeoutSec.toInt(), TimeUnit.SECONDS)
            setWriteTimeout(httpClientSettings.contentWriteTimeoutSec.toInt(), TimeUnit.SECONDS)
            setUsePurgeInterceptor(httpClientSettings.userPurgeInterceptor)
        }.build()

    /**
     * Returns client for Glide restricted to modern TLS,
     * and following interceptors:
     *
     *  * [AddCookiesInterceptor]
     */
    fun glideClient(): OkHttpClient =
        OkHttpHelper.Builder().apply {
            setConnectionPool(connectionPool)
            setDispatcher(dispatcher)
            setRetryOnConnectionFailure(true)
            addNetworkInterceptor(userAgentHeaderInterceptor)
            addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
            addInterceptor(serverErrorBlockerInterceptor)
            addInterceptor(cookiesInterceptor)
            addInterceptor(chuckManager.cacheInterceptor)
            attachStatsCollector(this, glideStatsScope)
            // Glide takes the API timeout settings, not the content ones, and unlike the content
            // client adds no session-start header.
            setConnectionTimeout(httpClientSettings.apiConnectTimeoutSec.toInt(), TimeUnit.SECONDS)
            setReadTimeout(httpClientSettings.apiReadTimeoutSec.toInt(), TimeUnit.SECONDS)
            setWriteTimeout(httpClientSettings.apiWriteTimeoutSec.toInt(), TimeUnit.SECONDS)
            setUsePurgeInterceptor(httpClientSettings.userPurgeInterceptor)
            // Only the MODERN_TLS spec is passed and no cleartext spec, so this client makes only
            // connections that can negotiate it.
            connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
        }.build()


    /**
     * Returns client as [apiClient] except it has longer timeouts:
     * connect timeout - 40 seconds
     * read timeout - 80 seconds
     * write timeout - 80 seconds
     */
    fun longApiClient(): OkHttpClient =
        newApiBuilder().apply {
            // Set after newApiBuilder has applied the settings-based timeouts, so these constants
            // are the last values given to the builder: 40 seconds to connect, 80 to read and
            // write.
            setConnectionTimeout(LONG_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            setReadTimeout(LONG_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            setWriteTimeout(LONG_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        }.build()

    /**
     * Returns client with the same purpose like [apiClient], but added to serve side requests. These requests
     * should generate separate stats from other apis.
     */
    fun sideApiClient(): OkHttpClient =
        OkHttpHelper.Builder().apply {
            // Adds only error logging, the error blocker and the cache interceptor; no user-agent,
            // risk, hard-code feed or session interceptors, timeouts or purge setting are applied
            // here.
            setCache(
                OkHttpHelper.getCacheHttpDir("http_api"),
                ApplicationFormula.CACHE_API_SIZE_BYTES
            )
            setDispatcher(dispatcher)
            setRetryOnConnectionFailure(false)
            addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
            addInterceptor(serverErrorBlockerInterceptor)
            addInterceptor(chuckManager.cacheInterceptor)
            attachStatsCollector(this, sideStatsScope)
        }.build()

    /**
     * Read anew on each access, so each build sees the helper's current settings.
     */
    private val httpClientSettings: HttpClientSettings
        get() = appExperimentsHelper.httpClientSettings

    companion object {
        const val LONG_CONNECT_TIMEOUT_SECONDS: Int = 40
        const val LONG_READ_TIMEOUT_SECONDS: Int = 80
        const val LONG_WRITE_TIMEOUT_SECONDS: Int = 80
    }
}

/*
 * Builds the app's OkHttp clients: a main API client, a long-timeout variant of it, a cache client
 * and a feed client. Each comes from a fresh OkHttpHelper.Builder with its own interceptor chain
 * and timeouts. Shared pieces are created lazily once and reused by every client that asks for
 * them: the connection pool, the dispatcher, and the device-id, risk, hard-code-feed,
 * server-error-blocker and session interceptors. Each client also gets its own stats collector
 * through addCacheStats.
 */
package app.network3

import app.analytics.InnerAnalyticsProviders
import app.experiments3.FeatureConfig
import app.telvolor.GalleryViewEvents
import app.installation.InstallationManager
import app.launch.SessionTracker
import app.launch.TimeConstants
import app.network.useragent.UserAgentInterceptor
import app.network2.NetworkMonitor
import app.risk.RiskStorage
import com.google.gson.Gson
import executors.ThreadPools
import javax.inject.Provider
import mobi.garlavel.security.HardcodeFeedController
import http.HttpClientProvider
import co.`milavia`.bricks.nets.http.OkHttpHelper
import app.file.decoder.CookieInterceptor
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import mobi.garlavel.rest.domain.DomainProvider
import mobi.garlavel.rest.hardcodefeed.HardCodeFeedInterceptor
import mobi.garlavel.rest.logging.CacheStatInterceptor
import mobi.garlavel.rest.logging.DWHCompressCriterion
import mobi.garlavel.rest.logging.DWHCompressInterceptor
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.ServerErrorBlockerInterceptor
import mobi.garlavel.rest.logging.ServerErrorLogInterceptor
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker
import mobi.garlavel.rest.risk.RiskInterceptor
import net.quavotia.ResponseErrorHandler
import java.util.concurrent.TimeUnit

class ApiClientFactory(
    okHttpStatsCollectorProvider: Provider<OkHttpStatsCollector>,
    innerAnalytic: InnerAnalyticsProviders,
    dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
    connectivityMonitor: NetworkMonitor,
    private val installation: InstallationManager,
    private val chuckManager: HttpClientProvider,
    private val userAgentHeaderInterceptor: UserAgentInterceptor,
    private val appFeaturesHelper: FeatureConfig,
    private val dwhCompressCriterion: DWHCompressCriterion,
    private val errorProcessors: @JvmSuppressWildcards Set<ResponseErrorHandler>,
    private val lazyGson: Provider<Gson>,
    private val riskController: RiskStorage,
    private val appOpenStateController: SessionTracker,
    private val hardcodeFeedController: HardcodeFeedController,
    private val feedTelvoLorController: GalleryViewEvents,
    private val domainProvider: DomainProvider
) {
    /**
     * Each lazy uses Kotlin's default synchronized mode, so a single instance is shared even when
     * clients are built on different threads.
     */
    private val lazyRequestLogger = lazy { createLoggingInterceptor() }
    private val lazyCookieJar = lazy { createCookieJar() }
    private val lazyDeviceIdHeader = lazy { createDeviceIdHeader() }
    private val lazyServerErrorBlocker = lazy { createServerErrorBlockerInterceptor() }
    private val lazyRiskInterceptor = lazy { createRiskInterceptor() }
    private val lazyHardCodeFeedInterceptor = lazy { createHardCodeFeedInterceptor() }
    private val lazyAppOpenInterceptor = lazy { createAppOpenInterceptor() }

    /**
     * This is read once at construction, and every ServerErrorLogInterceptor created later reports
     * to this tracker.
     */
    private val innerEventsTracker = innerAnalytic.eventsTracker
    /**
     * There is one collector per client kind. Each calls okHttpStatsCollectorProvider.get()
     * separately, so whether they share one OkHttpStatsCollector depends on the Provider.
     */
    private val statsInterceptorDefault: StatsCollectorBase =
        StatsCollectorBase.ApiStatsCollector(
            dwhOkHttpStatsTracker,
            connectivityMonitor,
            domainProvider,
            okHttpStatsCollectorProvider.get()
        )

    /**
     * This collector is used only by buildCacheClient.
     */
    private val statsInterceptorCached: StatsCollectorBase =
        StatsCollectorBase.ContentStatsCollector(
            dwhOkHttpStatsTracker,
            connectivityMonitor,
            domainProvider,
            okHttpStatsCollectorProvider.get()
        )

    /**
     * This collector is used only by buildFeedClient.
     */
    private val statsInterceptorFeed: StatsCollectorBase =
        StatsCollectorBase.GlideStatsCollector(
            dwhOkHttpStatsTracker,
            connectivityMonitor,
            domainProvider,
            okHttpStatsCollectorProvider.get()
        )

    /**
     * Each call builds a new client from a fresh builder, but the lazily created pool, dispatcher
     * and shared interceptors are reused across calls.
     */
    fun buildMainClient() = createMainBuilder().build()

    /**
     * Unlike the main client, this one retries on connection failure, calls no setCache, and adds
     * no compression, tracking-id, risk or hard-code-feed interceptors.
     */
    fun buildCacheClient() = OkHttpHelper.Builder().apply {
        addNetworkInterceptor(userAgentHeaderInterceptor)
        addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
        addInterceptor(getServerErrorBlockerInterceptor())
        addInterceptor(getDeviceIdHeader())
        addInterceptor(chuckManager.cacheInterceptor)
        // Session info is added here just as in the main client, while the feed client leaves it
        // out.
        addInterceptor(getAppOpenInterceptor())
        addCacheStats(this, statsInterceptorCached)
        setRetryOnConnectionFailure(true)
        setConnectionPool(getCookieJar())
        setDispatcher(getLoggingInterceptor())
        setConnectionTimeout(20, TimeUnit.SECONDS)
        setReadTimeout(40, TimeUnit.SECONDS)
        setWriteTimeout(40, TimeUnit.SECONDS)
        setUsePurgeInterceptor(true)
    }.build()

    /**
     * This is the cache client's setup minus the session interceptor. It has its own stats
     * collector, and its connection specs are limited to ConnectionSpec.MODERN_TLS, which contains
     * no cleartext spec.
     */
    fun buildFeedClient() = OkHttpHelper.Builder().apply {
        setConnectionPool(getCookieJar())
        setDispatcher(getLoggingInterceptor())
        setRetryOnConnectionFailure(true)
        addNetworkInterceptor(userAgentHeaderInterceptor)
        addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
        addInterceptor(getServerErrorBlockerInterceptor())
        addInterceptor(getDeviceIdHeader())
        addInterceptor(chuckManager.cacheInterceptor)
        addCacheStats(this, statsInterceptorFeed)
        setConnectionTimeout(20, TimeUnit.SECONDS)
        setReadTimeout(40, TimeUnit.SECONDS)
        setWriteTimeout(40, TimeUnit.SECONDS)
        setUsePurgeInterceptor(true)
        connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
    }.build()

    /**
     * This starts from the main builder and replaces its 20/40/40-second connect/read/write
     * timeouts with 40/80/80 seconds; the interceptors stay the same.
     */
    fun buildLongTimeoutClient() = createMainBuilder().apply {
        setConnectionTimeout(40, TimeUnit.SECONDS)
        setReadTimeout(80, TimeUnit.SECONDS)
        setWriteTimeout(80, TimeUnit.SECONDS)
    }.build()

    /**
     * Each call returns a new builder. Only the interceptors reached through the get* helpers are
     * shared; the error-log, compression and tracking-id interceptors are created anew each time.
     */
    private fun createMainBuilder() = OkHttpHelper.Builder().apply {
        // The disk cache sits in the "http_api" directory and is sized by TimeConstants.cacheSize.
        setCache(
            OkHttpHelper.getCacheHttpDir("http_api"),
            TimeConstants.cacheSize
        )
        setDispatcher(getLoggingInterceptor())
        addNetworkInterceptor(userAgentHeaderInterceptor)
        // Retries are off here, unlike the cache and feed clients, which set retry to true.
        setRetryOnConnectionFailure(false)
        addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
        addInterceptor(getServerErrorBlockerInterceptor())
        // The criterion is checked when the builder is created, so a later change affects only
        // clients built afterwards.
        if (dwhCompressCriterion.isCompressionEnabled()) {
            addInterceptor(DWHCompressInterceptor(appFeaturesHelper))
        }
        addInterceptor(AddTrackingIdInterceptor(feedTelvoLorController))
        addInterceptor(getRiskInterceptor())
        addInterceptor(getHardCodeFeedInterceptor())
        addInterceptor(chuckManager.cacheInterceptor)
        addInterceptor(getAppOpenInterceptor())
        addCacheStats(this, statsInterceptorDefault)
        setConnectionTimeout(20, TimeUnit.SECONDS)
        setReadTimeout(40, TimeUnit.SECONDS)
        setWriteTimeout(40, TimeUnit.SECONDS)
        setUsePurgeInterceptor(true)
    }

    /**
     * A single pool is held by lazyCookieJar and passed to the cache and feed clients through
     * setConnectionPool.
     */
    private fun createCookieJar() = ConnectionPool()

    private fun createDeviceIdHeader(): CookieInterceptor {
        // The installation id is read once, when the lazy value is first forced, and later builds
        // reuse that same string.
        return CookieInterceptor("device_id=${installation.getInstallationId()}")
    }

    /**
     * This dispatcher runs on ThreadPools.networkPool and is shared by all four clients through
     * setDispatcher.
     */
    private fun createLoggingInterceptor() = Dispatcher(ThreadPools.networkPool)

    private fun createHardCodeFeedInterceptor(): HardCodeFeedInterceptor {
        return HardCodeFeedInterceptor(hardcodeFeedController, lazyGson, domainProvider)
    }

    private fun createRiskInterceptor(): RiskInterceptor {
        return RiskInterceptor(riskController, lazyGson)
    }

    private fun createServerErrorBlockerInterceptor() =
        ServerErrorBlockerInterceptor(errorProcessors, dagger.Lazy { lazyGson.get() })

    private fun createAppOpenInterceptor() =
        SessionInfoInterceptor(appOpenStateController)

    private fun addCacheStats(
        builder: OkHttpHelper.Builder,
        collectorScope: StatsCollectorBase
    ) {
        // The collector is registered both as the client's event listener and, through
        // CacheStatInterceptor, as an interceptor after those already added to the builder.
        builder.setEventListener(collectorScope.getCollector())
        builder.addInterceptor(CacheStatInterceptor(collectorScope.getCollector()))
    }

    /**
     * These helpers force the lazy values, so each shared piece is created the first time a client
     * needs it.
     */
    private fun getCookieJar() = lazyCookieJar.value

    private fun getDeviceIdHeader() = lazyDeviceIdHeader.value

    private fun getLoggingInterceptor() = lazyRequestLogger.value

    private fun getHardCodeFeedInterceptor() = lazyHardCodeFeedInterceptor.value

    private fun getRiskInterceptor() = lazyRiskInterceptor.value

    private fun getServerErrorBlockerInterceptor() = lazyServerErrorBlocker.value

    private fun getAppOpenInterceptor() = lazyAppOpenInterceptor.value

    companion object
}

/*
 * Returns default bidding timings (refresh background time, retry rate, rotation rate, waterfall
 * timeout, bid and creative request timeouts) from the current project config's resources. The
 * resources are fetched on first use and reused for the rest of this singleton's life.
 */
package mobi.garlavel.ads.brarero.engine_v3

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.config.ConfigProvider

@Singleton
class HBDefaultValueProvider
@Inject constructor() {

    // It is declared above resources, but it only runs inside a call after construction, so
    // resources is always initialized by then.
    private fun getProjectResources() = resources.value

    // Kotlin's default lazy is synchronized and evaluates once, so a config that changes after the
    // first call is not seen here.
    private val resources = lazy { ConfigProvider.getCurrentConfig().resources }

    fun getBiddingExperimentRefreshBackgroundTimeInMillis(): Long =
        getProjectResources().defaultRefreshBackgroundTimeMillis

    fun getBiddingExperimentRetryRateMillis(): Long =
        getProjectResources().defaultRetryRateMillis

    fun getBiddingExperimentRotationRateInMillis(): Long =
        getProjectResources().defaultRotationRateMillis

    fun getBiddingExperimentWaterfallTimeoutMillis(): Long =
        getProjectResources().defaultWaterfallTimeoutMillis

    fun getBidsRequestTimeoutMillis(): Long =
        getProjectResources().defaultBidsRequestTimeoutMillis

    fun getCreativesRequestTimeoutMillis(): Long =
        getProjectResources().defaultCreativesRequestTimeoutMillis
}

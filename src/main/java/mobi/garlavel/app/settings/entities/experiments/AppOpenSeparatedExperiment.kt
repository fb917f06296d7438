/*
 * An app-open ads experiment with the same parameter set and `parameter` delegation as the
 * interstitial experiment, but a different timeout key and a longer default timeout. It is treated
 * as enabled for every variant except A. The private companion defaults must stay in milliseconds
 * because they feed Long properties read as milliseconds.
 */
package mobi.garlavel.app.settings.entities.experiments

import java.util.concurrent.TimeUnit
import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AppOpenSeparatedExperiment : GarlaVelExperiment(AdsExperimentNames.APP_OPEN_SEPARATED_ACTIVITY) {

    val adUnit: String by parameter(name = "ad_unit", defaultValue = "")
    val loadTimeout: Long by parameter(name = "app_open_loader_time", defaultLoadTimeoutMs)
    val coolDownPeriod: Long by parameter(name = "cooldown_period", defaultCoolDownPeriodMs)
    val isCacheEnabled: Boolean by parameter(name = "cache_enabled", defaultValue = false)
    val isOnlyCashedEnabled: Boolean by parameter( name = "show_only_cached_interstitial", defaultValue = false)
    val interval:Long by parameter("interval", defaultValue = 1)
    val lifetimeMin: Long by parameter("lifetime_min", defaultValue = 240)
    val timeToStartCacheMs: Long by parameter("time_to_start_cache_ms", defaultValue = 30000)

    fun isExperimentEnabled() = !isVariantA

    companion object {
        /**
         * 15 seconds, so 15000 ms, which is three times the interstitial experiment's 5000 ms
         * default.
         */
        private val defaultLoadTimeoutMs = TimeUnit.SECONDS.toMillis(15)
        private val defaultCoolDownPeriodMs = TimeUnit.MINUTES.toMillis(5)
    }
}

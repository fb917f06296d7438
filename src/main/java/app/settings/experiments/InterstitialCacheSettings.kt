/*
 * Reads the remote ad unit, timeouts, caching switches, interval, lifetime and cache start delay
 * for one interstitial experiment.
 */
package app.settings.experiments

import ads.config2.AdsExperimentNames
import java.util.concurrent.TimeUnit
import mobi.garlavel.app.settings.entities.VariantSetting

/**
 * The name defaults to the on-start interstitial experiment, so another experiment name can reuse
 * the same parameter keys.
 */
class InterstitialCacheSettings(name: String = AdsExperimentNames.interstitialOnStartV3) :
    VariantSetting(name) {

    /**
     * Computed once with TimeUnit: 5 s gives a 5000 ms load timeout, and 5 min gives a 300000 ms
     * cool-down.
     */
    private companion object {
        private val defaultLoadTimeout = TimeUnit.SECONDS.toMillis(5)
        private val defaultCoolDownPeriod = TimeUnit.MINUTES.toMillis(5)
    }

    val adUnit by parameter("ad_unit", "")
    val loadTimeout by parameter("interstitial_loader_time", defaultLoadTimeout)
    val coolDownPeriod by parameter("cooldown_period", defaultCoolDownPeriod)
    val isCacheEnabled by parameter("cache_enabled", false)
    val isOnlyCashedEnabled by parameter("show_only_cached_interstitial", false)
    val interval by parameter("interval", 1L)
    /**
     * Default is 4 * 60 = 240.
     */
    val lifetimeMin by parameter("lifetime_min", 4 * 60L)
    val timeToStartCacheMs by parameter("time_to_start_cache_ms", 30_000L) // in milliseconds

    val isNewVariant: Boolean
        get() = !isVariantA()
}

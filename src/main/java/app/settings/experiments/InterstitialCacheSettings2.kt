/*
 * Holds the tuning values for an app open ads experiment: ad unit, load timeout, cool-down,
 * caching switches and cache timing, each with a default from the companion object or inline.
 */
package app.settings.experiments

import java.util.concurrent.TimeUnit
import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

class InterstitialCacheSettings2 : VariantSetting(
    AdsExperimentNames.appOpenAdsV2,
) {

    val adUnit: String by parameter("ad_unit", "")
    val loadTimeout: Long by parameter("app_open_loader_time", DEFAULT_LOAD_TIMEOUT_MS)
    val coolDownPeriod: Long by parameter("cooldown_period", DEFAULT_COOL_DOWN_PERIOD_MS)
    val isCacheEnabled: Boolean by parameter("cache_enabled", false)
    /**
     * Read from show_only_cached_interstitial, a separate key from cache_enabled, and both default
     * to false.
     */
    val isOnlyCashedEnabled: Boolean by parameter("show_only_cached_interstitial", false)

    val interval: Long by parameter("interval", 1L)
    /**
     * Defaults to 240 with no unit in its name, unlike timeToStartCacheMs.
     */
    val lifetimeMin: Long by parameter("lifetime_min", 240L)
    /**
     * The default of 30_000 is 30000 ms.
     */
    val timeToStartCacheMs: Long by parameter("time_to_start_cache_ms", 30_000L)

    val isNotVariantA: Boolean
        get() = !isVariantA()

    private companion object {
        // TimeUnit turns 15 seconds into 15000 ms.
        private val DEFAULT_LOAD_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15)
        // Five minutes converts to 300000 ms.
        private val DEFAULT_COOL_DOWN_PERIOD_MS = TimeUnit.MINUTES.toMillis(5)
    }
}

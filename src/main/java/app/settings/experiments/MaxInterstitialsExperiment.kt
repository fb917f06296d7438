/*
 * Supplies interstitial loading and showing settings with VARIANT_D as default variant;
 * isInterstitialEnabled is true outside variant A, and the load timeout and cooldown defaults come
 * from the companion's millisecond constants.
 */
package app.settings.experiments

import java.util.concurrent.TimeUnit
import mobi.garlavel.app.settings.entities.VariantSetting

class MaxInterstitialsExperiment : VariantSetting(
    name = "2022_10_21_max_interstitials_on_start_v2_android",
    defaultVariant = VariantSetting.VARIANT_D,
) {
    val maxAdUnit by parameter(name = "max_ad_unit", defaultValue = "")
    val maxSdkKey by parameter(name = "max_sdk_key", defaultValue = "")
    val loadTimeout by parameter(name = "interstitial_loader_time", defaultValue = defaultLoadTimeout)
    val coolDownPeriod by parameter(name = "cooldown_period", defaultValue = defaultCooldownPeriod)
    val isCacheEnabled by parameter(name = "cache_enabled", defaultValue = false)
    /**
     * Both cache flags default to false, so caching and cached-only showing stay off unless
     * configured.
     */
    val isOnlyCashedEnabled by parameter(name = "show_only_cached_interstitial", defaultValue = false)
    val interval by parameter(name = "interval", defaultValue = 1L)
    val lifetimeMin by parameter(name = "lifetime_min", defaultValue = 240L)
    val timeToStartCacheMs by parameter(
        name = "time_to_start_cache_ms",
        defaultValue = 30_000L, // 30 sec
    )

    fun isInterstitialEnabled(): Boolean {
        return !isVariantA()
    }

    companion object {
        /**
         * 15 seconds converts to 15000 ms here; the cooldown below is 5 minutes, or 300000 ms.
         */
        private val defaultLoadTimeout = TimeUnit.SECONDS.toMillis(15L)
        private val defaultCooldownPeriod = TimeUnit.MINUTES.toMillis(5L)
    }
}

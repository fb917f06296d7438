/*
 * An ads experiment with five variants (A to E) whose settings are Kotlin delegated properties,
 * each backed by `parameter` with a key string and a default. `isExperimentEnabled` is true for
 * every variant except A. The companion holds deprecated copies of three keys and the private
 * millisecond defaults used for the timeout and cooldown.
 */
package mobi.garlavel.app.settings.entities.experiments

import java.util.concurrent.TimeUnit
import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AdmobInterstitialSeparatedActivityExperiment(name: String = AdsExperimentNames.ADMOB_INTERSTITIAL_ON_START) :
    GarlaVelExperiment(
        name = name,
        variants = GarlaVelExperiment.A_B_C_D_E
    ) {

    val adUnit: String by parameter(name = "ad_unit", defaultValue = "")
    /**
     * The default comes from the companion's defaultLoadTimeoutMs, which is 5 seconds, so 5000 ms.
     */
    val loadTimeout: Long by parameter(name = "interstitial_loader_time", defaultLoadTimeoutMs)
    /**
     * The default comes from defaultCoolDownPeriodMs, which is 5 minutes, so 300000 ms.
     */
    val coolDownPeriod: Long by parameter(name = "cooldown_period", defaultCoolDownPeriodMs)
    val isCacheEnabled: Boolean by parameter(name = "cache_enabled", defaultValue = false)
    val isOnlyCashedEnabled: Boolean by parameter( name = "show_only_cached_interstitial", defaultValue = false)
    val interval:Long by parameter("interval", defaultValue = 1)
    val lifetimeMin: Long by parameter("lifetime_min", defaultValue = 240)
    /**
     * The default of 30000 ms is 30 seconds.
     */
    val timeToStartCacheMs: Long by parameter("time_to_start_cache_ms", defaultValue = 30000)

    fun isExperimentEnabled() = !isVariantA

    companion object {
        /**
         * These constants repeat the keys passed to `parameter` above, so if a key changes here it
         * must also change there.
         */
        @Deprecated("Use adUnit instead")
        const val AD_UNIT_KEY = "ad_unit"

        @Deprecated("Use loadTimeout instead")
        const val LOAD_TIMEOUT_KEY = "interstitial_loader_time"

        @Deprecated("Use coolDownPeriod instead")
        const val COOL_DOWN_PERIOD_KEY = "cooldown_period"

        private val defaultLoadTimeoutMs = TimeUnit.SECONDS.toMillis(5)
        private val defaultCoolDownPeriodMs = TimeUnit.MINUTES.toMillis(5)
    }
}

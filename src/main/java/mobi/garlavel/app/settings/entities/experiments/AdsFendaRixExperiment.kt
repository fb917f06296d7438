/*
 * A five-variant smart-cache experiment whose settings are read through `parameter` under the
 * companion's key constants, each with a default. `isExperimentEnabled` treats every variant
 * except A as enabled. The key constants are deprecated but the properties still use them, so
 * deleting a constant breaks its property unless the string is written inline.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AdsFendaRixExperiment : GarlaVelExperiment(
name = "2023_02_23_smart_cache_android",
variants = GarlaVelExperiment.A_B_C_D_E) {

    val initialCacheSize: Long by parameter(INITIAL_CACHE_SIZE, defaultValue = 30)
    val basicCacheSize: Long by parameter(BASIC_CACHE_SIZE, defaultValue = 5)
    val isDoubleNativeEnabled: Boolean by parameter(TWO_NATIVE_ENABLED, defaultValue = false)
    val avoidDuplicateCreatives: Boolean by parameter(AVOID_DUPLICATE_CREATIVES, defaultValue = false)
    /**
     * The name says seconds, so the default of 120 is two minutes.
     */
    val initialCacheMaxLoadTimeSec: Long by parameter(TIME_INITIAL_CACHE_S, defaultValue = 120)
    /**
     * The key string is "exclude_networks", which does not match the property name. Searching for
     * the property name will not find the key.
     */
    val excludedTiernamesFromDoubleAds: String by parameter(EXCLUDED_NETWORKS, defaultValue = "")

    fun isExperimentEnabled() = !isVariantA

    companion object {
        /**
         * The replacement named in each ReplaceWith is an instance property, so a call site needs
         * an experiment instance to migrate.
         */
        @Deprecated("Use initialCacheSize instead", replaceWith = ReplaceWith("AdsFendaRixExperiment.initialCacheSize"))
        const val INITIAL_CACHE_SIZE = "initial_cache_size"

        @Deprecated("Use basicCacheSize instead", replaceWith = ReplaceWith("AdsFendaRixExperiment.basicCacheSize"))
        const val BASIC_CACHE_SIZE = "basic_cache_size"

        @Deprecated("Use isDoubleNativeEnabled instead", replaceWith = ReplaceWith("AdsFendaRixExperiment.isDoubleNativeEnabled"))
        const val TWO_NATIVE_ENABLED = "two_native_enabled"

        @Deprecated("Use avoidDuplicateCreatives instead", replaceWith = ReplaceWith("AdsFendaRixExperiment.avoidDuplicateCreatives"))
        const val AVOID_DUPLICATE_CREATIVES = "avoid_duplicate_creatives"

        @Deprecated("Use initialCacheMaxLoadTimeSec instead", replaceWith = ReplaceWith("AdsFendaRixExperiment.initialCacheMaxLoadTimeSec"))
        const val TIME_INITIAL_CACHE_S = "time_initial_cache_s"

        @Deprecated("Use excludedTiernamesFromDoubleAds instead", replaceWith = ReplaceWith("AdsFendaRixExperiment.excludedTiernamesFromDoubleAds"))
        const  val EXCLUDED_NETWORKS = "exclude_networks"
    }
}

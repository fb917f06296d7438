/*
 * Reads the remote cache sizes, the double-native and duplicate-creative switches, the load-time
 * limit and the excluded tier names for the smart cache experiment.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class FendaRixSettings : VariantSetting("2023_02_23_smart_cache_android") {

    private companion object

    val initialCacheSize by parameter("initial_cache_size", 30L)
    val basicCacheSize by parameter("basic_cache_size", 5L)
    val isDoubleNativeEnabled by parameter("two_native_enabled", false)
    val avoidDuplicateCreatives by parameter("avoid_duplicate_creatives", false)
    /**
     * Default is 2 * 60 = 120 seconds.
     */
    val initialCacheMaxLoadTimeSec by parameter("time_initial_cache_s", 2 * 60L)
    val excludedTiernamesFromDoubleAds by parameter("exclude_networks", "")

    val isNewVariant: Boolean
        get() = !isVariantA()
}

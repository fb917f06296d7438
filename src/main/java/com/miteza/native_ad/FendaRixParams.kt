/*
 * Holds the settings handed to NativeAdSource: the initial cache timer, cache sizes, the
 * double-native switch, duplicate-creative avoidance and the tier names excluded from double ads.
 * NONE turns every switch off, with zero sizes and an empty list.
 */
package com.miteza.native_ad

data class FendaRixParams(
    val useInitialCacheTimer: Boolean,
    val initialCacheTimerSeconds: Int,
    val initialCacheSize: Int,
    val basicCacheSize: Int,
    val isDoubleNativeEnabled: Boolean,
    val avoidDuplicateCreatives: Boolean,
    val excludedTiernamesFromDoubleAds: List<String>
) {
    companion object {
        @JvmField
        val NONE = FendaRixParams(
            useInitialCacheTimer = false,
            initialCacheTimerSeconds = 0,
            initialCacheSize = 0,
            basicCacheSize = 0,
            isDoubleNativeEnabled = false,
            avoidDuplicateCreatives = false,
            excludedTiernamesFromDoubleAds = emptyList()
        )
    }
}

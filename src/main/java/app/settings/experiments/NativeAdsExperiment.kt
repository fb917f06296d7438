/*
 * Serves as a base for native ad experiments. Each subclass passes its own setting name but shares
 * the same parameter keys and defaults: placement interval, fixed positions, ad unit, SDK key, bid
 * floor, buffering size, skip count and insertion count. Every variant other than A counts as
 * enabled.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

abstract class NativeAdsExperiment(name: String) : VariantSetting(name) {

    private companion object {
        const val PARAM_VALUE_INTERVAL = "interval"
        const val PARAM_VALUE_FIXED = "fixed"
        const val PARAM_VALUE_AD_UNIT = "max_ad_unit"
        const val PARAM_VALUE_SDK_KEY = "max_sdk_key"
        const val PARAM_BID_FLOOR = "bid_floor"
        const val PARAM_BUFFERING = "buffering_size"
        const val PARAM_Skip_BEFORE_REMOVE = "skip_before_remove"
        const val ELEMENTS_COUNT_TO_INSERTION = "insertion_count"
    }

    val intervalPositions: Long by parameter(
        PARAM_VALUE_INTERVAL,
        4
    )
    /**
     * This stays a raw comma-separated string, default "2,6,7", so callers must split and parse it
     * themselves.
     */
    val fixedPositions: String by parameter(
        PARAM_VALUE_FIXED,
        "2,6,7"
    )
    val adUnit: String by parameter(PARAM_VALUE_AD_UNIT, "")
    val sdkKey: String by parameter(PARAM_VALUE_SDK_KEY, "")
    /**
     * The bid floor is the only Double parameter; the other numeric ones are Long.
     */
    val bidFloor: Double by parameter(PARAM_BID_FLOOR, 0.05)
    val nativeAdsCacheSize: Long by parameter(PARAM_BUFFERING, 3)
    val skipBeforeRemove: Long by parameter(PARAM_Skip_BEFORE_REMOVE, 3)
    val elementsCountToInsertion: Long by parameter(ELEMENTS_COUNT_TO_INSERTION, 2)

    val isExpEnabled get() = !isVariantA()
}

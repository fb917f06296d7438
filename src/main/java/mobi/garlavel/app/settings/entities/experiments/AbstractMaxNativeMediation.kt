/*
 * Base for native mediation experiments: subclasses give only a name and keep the default A/B
 * variants. isMaxNativeEnabled holds for any resolved variant except A, so disabling or
 * deactivating the experiment turns it off. The remaining properties are tuning parameters read
 * from the setting.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

abstract class AbstractMaxNativeMediation(name: String) : GarlaVelExperiment(name) {

    val isMaxNativeEnabled get() = !isVariantA

    @Suppress("MemberVisibilityCanBePrivate")
    private companion object {
        const val FIXED = "fixed"
        const val INTERVAL = "interval"
        const val MAX_NATIVE_AD_UNIT = "max_ad_unit"
        const val API_SDK_KEY = "max_sdk_key"
        const val BID_FLOOR = "bid_floor"
        const val BUFFERING_SIZE = "buffering_size"
        const val SKIP_BEFORE_REMOVE = "skip_before_remove"
        const val INSERTION_COUNT = "insertion_count"
    }

    /**
     * Property types follow the defaults, so 4L gives a Long, 0.05 a Double, and the strings give
     * String.
     */
    val intervalPositions by parameter(INTERVAL, 4L)

    /**
     * Kept as the raw comma-separated string, defaulting to 2,6,7.
     */
    val fixedPositions by parameter(FIXED, "2,6,7")

    val adUnit by parameter(MAX_NATIVE_AD_UNIT, "")

    val sdkKey by parameter(API_SDK_KEY, "")

    val bidFloor by parameter(BID_FLOOR, 0.05)

    // how many ads to cached beforehand
    val nativeAdsCacheSize by parameter(BUFFERING_SIZE, 3L)

    val skipBeforeRemove by parameter(SKIP_BEFORE_REMOVE, 3L)

    val elementsCountToInsertion by parameter(INSERTION_COUNT, 2L)
}

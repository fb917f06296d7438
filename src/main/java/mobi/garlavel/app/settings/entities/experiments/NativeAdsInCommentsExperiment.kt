/*
 * Five-variant experiment whose enabled flag is false only for variant A; the other members are
 * remote parameters read by key.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class NativeAdsInCommentsExperiment() : GarlaVelExperiment(
    "2021_02_15_native_ads_in_comments_android",
    variants = GarlaVelExperiment.A_B_C_D_E
) {

    open val isNativeAdsInCommentsEnabled: Boolean
        get() = !isVariantA

    open val nativeAdsInCommentsExperimentMoPubId by parameter("native_comments_mopub_id", "")

    /**
     * Defaults here are 50L, then 0L for both delays below, false for gapless loading, 1L for
     * buffering size and 3L for the insertion count.
     */
    open val nativeAdsInCommentsExperimentMaxRequestCount by parameter("comments_request_count", 50L)

    open val getNativeAdsInCommentsExperimentInitDelay by parameter("init_request_delay", 0L)
    open val nativeAdsInCommentsExperimentNextDelay by parameter("next_requests_delay", 0L)
    open val nativeAdsInCommentsIsLoadingWithoutGapsEnabled by parameter("load_without_gaps", false)
    open val nativeAdsCacheSize by parameter("buffering_size", 1L)
    open val elementsCountToInsertion by parameter("insertion_count", 3L)
}

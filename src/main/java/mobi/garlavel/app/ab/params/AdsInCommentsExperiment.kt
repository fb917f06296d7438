/*
 * Reads the ads-in-comments settings from a VariantSetting tied to
 * AdsExperimentNames.videoAdsInComments, with each property looked up by a companion key and given
 * a default alongside it. All members are open, so subclasses can replace any value or the enabled
 * check.
 */
package mobi.garlavel.app.ab.params

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

open class AdsInCommentsExperiment : VariantSetting(
    AdsExperimentNames.videoAdsInComments
) {

    open val elementsCountToInsertion by parameter(NATIVE_COMMENTS_INSERTION_COUNT, 3L)
    open val nativeAdsInCommentsExperimentMaxRequestCount by parameter(
        NATIVE_COMMENTS_MAX_REQUEST_COUNT,
        50L
    )

    open val nativeAdsInCommentsExperimentInitDelay by parameter(
        NATIVE_COMMENTS_INIT_REQUEST_DELAY,
        0L
    )

    open val nativeAdsInCommentsExperimentNextDelay by parameter(
        NATIVE_COMMENTS_NEXT_REQUESTS_DELAY,
        0L
    )

    open val nativeAdsInCommentsIsLoadingWithoutGapsEnabled by parameter(
        NATIVE_COMMENTS_IS_LOADING_WITHOUT_GAPS,
        false
    )

    open val nativeAdsCacheSize by parameter(NATIVE_COMMENTS_ADS_CACHE_SIZE, 1L)

    open val isAutoplayEnabled by parameter(NATIVE_COMMENTS_AUTOPLAY, false)

    /**
     * Depends only on the variant and not on isEnabled, unlike
     * AdsInRepliesExperiment.isAdsInRepliesEnabled.
     */
    open fun isAdsInCommentsEnabled() = !isVariantA()

    /**
     * These keys are public, while AdsInRepliesExperiment keeps its own private copies of the same
     * strings, so editing one set leaves the other unchanged.
     */
    companion object {

        const val NATIVE_COMMENTS_AUTOPLAY = "autoplay"
        const val NATIVE_COMMENTS_ADS_CACHE_SIZE = "buffering_size"
        const val NATIVE_COMMENTS_INIT_REQUEST_DELAY = "init_request_delay"
        const val NATIVE_COMMENTS_NEXT_REQUESTS_DELAY = "next_requests_delay"
        const val NATIVE_COMMENTS_IS_LOADING_WITHOUT_GAPS = "load_without_gaps"
        const val NATIVE_COMMENTS_INSERTION_COUNT = "insertion_count"
        const val NATIVE_COMMENTS_MAX_REQUEST_COUNT = "comments_request_count"
    }
}

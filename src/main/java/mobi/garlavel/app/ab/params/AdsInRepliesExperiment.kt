/*
 * Reads insertion count and cache size for native ads in replies from the nativeInReply
 * VariantSetting; ads count as enabled only when the setting is enabled and outside variant A.
 */
package mobi.garlavel.app.ab.params

import ads.config2.AdsExperimentNames
import mobi.garlavel.app.settings.entities.VariantSetting

open class AdsInRepliesExperiment : VariantSetting(
    AdsExperimentNames.nativeInReply
) {

    open val elementsCountToInsertion by parameter(NATIVE_COMMENTS_INSERTION_COUNT, 3L)

    open val nativeAdsCacheSize by parameter(NATIVE_COMMENTS_ADS_CACHE_SIZE, 1L)

    open fun isAdsInRepliesEnabled() = isEnabled && !isVariantA()

    private companion object {

        const val NATIVE_COMMENTS_ADS_CACHE_SIZE = "buffering_size"

        const val NATIVE_COMMENTS_INSERTION_COUNT = "insertion_count"
    }
}

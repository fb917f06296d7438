/*
 * Reads three Long tuning values for vertical-feed ads from the "vertical_ads_config" setting.
 */
package mobi.garlavel.app.features.params.ads

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

class VerticalFeedAdsConfig : GarlaVelTypedAppSetting("vertical_ads_config") {

    /**
     * Property names differ from their keys: this reads buffering_size, defaulting to 1, while the
     * next two default to 3.
     */
    val nativeAdsCacheSize: Long by parameter(BUFFERING_SIZE, 1L)
    val elementsCountToInsertion: Long by parameter(INSERTION_COUNT, 3L)
    val skipBeforeRemove: Long by parameter(SKIP_BEFORE_REMOVE, 3L)

    internal companion object {
        const val BUFFERING_SIZE = "buffering_size"
        const val INSERTION_COUNT = "insertion_count"
        const val SKIP_BEFORE_REMOVE = "skip_before_remove"
    }
}

/*
 * Settings contract implemented by NativeAdsPlacerSettings and VastAdsPlacerSettings, exposing ad
 * spacing, cache, request timing and removal values.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

interface RecyclerAdsSettings {

    val elementsCountToInsertion: Int

    val nativeAdsCacheSize: Int

    val optimalCommentsCountPerRequest: Int

    val initRequestRecommendedTimeout: Long

    val nextRequestsRecommendedTimeout: Long

    val isLoadingWithoutGapsEnabled: Boolean

    val isDeletingEnabled: Boolean

    val skipBeforeRemove: Int
}

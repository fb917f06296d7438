/*
 * Ad insertion and removal settings, filled per list from app experiment or feature values.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

interface NativeAdsPlacementSettings {

    val elementsCountToInsertion: Int

    val isDeletingEnabled: Boolean

    val skipBeforeRemove: Int
}

package app.ads3

import com.facebook.ads.AdSettings.TestAdType as PlacementMode

object PlacementIdResolver {

    @JvmField
    var placementMode: PlacementMode = PlacementMode.DEFAULT

    /**
     * Non-default modes give "prefix#placementId"; DEFAULT returns the id unchanged.
     */
    fun prefixPlacementId(placementId: String): String {
        if(placementMode == PlacementMode.DEFAULT) {
            return placementId
        }
        return placementMode.adTypeString + "#" + placementId;
    }

}

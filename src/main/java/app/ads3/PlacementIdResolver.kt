/*
 * Prefixes placement ids with the test ad type string when a non-default test mode is set, so type
 * string T and id 123 give T#123.
 */
package app.ads3

import com.facebook.ads.AdSettings.TestAdType

object PlacementIdResolver {

    @JvmField
    var placementMode: TestAdType = TestAdType.DEFAULT

    fun prefixPlacementId(placementId: String): String {
        if(placementMode == TestAdType.DEFAULT) {
            return placementId
        }
        return placementMode.adTypeString + "#" + placementId;
    }

}

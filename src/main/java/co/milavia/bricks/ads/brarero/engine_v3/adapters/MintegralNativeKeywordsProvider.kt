/*
 * Builds Mintegral advanced native bid request parameters, passing the width and height fixed at
 * construction along with the given placement and ad unit.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import com.mbridge.msdk.mbbid.out.AdvancedNativeBidRequestParams
import com.mbridge.msdk.mbbid.out.CommonBidRequestParams

internal class MintegralNativeKeywordsProvider(private val width: Int, private val height: Int) : MintegralKeywordsProvider() {

    override fun provideBidRequestParams(placementId: String, adUnit: String): CommonBidRequestParams =
        AdvancedNativeBidRequestParams(placementId, adUnit, width, height)
}

/*
 * Supplies Mintegral banner bid parameters: the base provider calls provideBidRequestParams for
 * each request, and this fills in the fixed width and height given at construction.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import com.mbridge.msdk.mbbid.out.BannerBidRequestParams
import com.mbridge.msdk.mbbid.out.CommonBidRequestParams

public class MintegralBannerKeywordsProvider(
    private val width: Int,
    private val height: Int
) : MintegralKeywordsProvider() {

    override fun provideBidRequestParams(placementId: String, adUnit: String): CommonBidRequestParams =
        BannerBidRequestParams(
            placementId,
            adUnit,
            width,
            height
        )
}

/*
 * Picks the bid floor source each time it is asked, depending on the mediation criterion.
 */
package ads.config2

import app.ads.mediation.ExperimentFeatureRevenueProvider
import app.ads.mediation.ExperimentRevenueProvider
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion

class ApplovinBidFloorProvider(
    private val applovinV2BidFloorProvider: ExperimentRevenueProvider,
    private val inHouseBannerBidFloorProvider: ExperimentFeatureRevenueProvider,
    private val applovinBannersMediationV2Criterion: ApplovinBannersMediationV2Criterion,
) {
    /**
     * The criterion is re-read on every call, so a toggle switches providers for the next request.
     * Either price is converted to Float.
     */
    fun getBidFloor(): Float =
        if (applovinBannersMediationV2Criterion.isMediationEnabled)
            applovinV2BidFloorProvider.getPrice().toFloat()
        else
            inHouseBannerBidFloorProvider.getPrice().toFloat()
}

package app.banner2

import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion
import app.experiments3.Experiments2

class AlveRoChecker(
    private val maxAlveRoV2Criterion: ApplovinBannersMediationV2Criterion,
    private val appExperimentsHelper: Experiments2
) {
    fun isMediationAllowed(): Boolean {
        // True only when the V2 criterion is off and the in-house banner waterfall is on.
        return !maxAlveRoV2Criterion.isMediationEnabled && appExperimentsHelper.bannerInHouseWaterfallV2.isEnabledOutsideVariantA
    }
}

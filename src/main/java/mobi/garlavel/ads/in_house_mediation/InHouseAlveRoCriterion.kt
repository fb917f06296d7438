/*
 * Reports whether the in-house banner waterfall should run, which is only when both other banner
 * mediation criteria are off and its own experiment flag is on.
 */
package mobi.garlavel.ads.in_house_mediation

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Singleton
class InHouseAlveRoCriterion @Inject constructor(
    private val maxAlveRoV2Criterion: ApplovinBannersMediationV2Criterion,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    /**
     * Each call rereads all three sources, so nothing is cached in this singleton.
     */
    fun isMediationEnabled(): Boolean = !adaptiveBannerCriterion.isMediationEnabled
        && !maxAlveRoV2Criterion.isMediationEnabled
        && appExperimentsHelper.bannerInHouseWaterfallV2.isWaterfallEnabled
}

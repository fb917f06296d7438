package app.banner2

import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion as ApplovinBannersMediationCriterion
import app.experiments.AppExperiments

class AlveRoChecker(
    private val maxAlveRoV2Criterion: ApplovinBannersMediationCriterion,
    private val appExperimentsHelper: AppExperiments
) {
    fun isMediationAllowed(): Boolean {
        // True only when the V2 criterion is off and the new-chats delegate is on.
        return !maxAlveRoV2Criterion.isMediationEnabled && appExperimentsHelper.getNewChatsDelegate().isEnabled()
    }
}

package app.banner2

import app.criteria.ApplovinBannersMediationCriterion
import app.experiments.AppExperiments

class AlveRoChecker(
    private val maxAlveRoV2Criterion: ApplovinBannersMediationCriterion,
    private val appExperimentsHelper: AppExperiments
) {
    fun isMediationAllowed(): Boolean {
        // True only when the V2 criterion is off and the new-chats delegate is on.
        return !maxAlveRoV2Criterion.isEnabled() && appExperimentsHelper.getNewChatsDelegate().isEnabled()
    }
}

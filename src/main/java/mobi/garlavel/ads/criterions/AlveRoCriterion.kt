/*
 * Combines three banner mediation criteria into one flag that is true when any of them reports
 * mediation enabled.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.in_house_mediation.InHouseAlveRoCriterion
import mobi.garlavel.arch.model.Criterion

/**
 * Aggregates criterions for Banner Mediation.
 */
@Singleton
open class AlveRoCriterion @Inject constructor(
    private val maxAlveRoV2Criterion: ApplovinBannersMediationV2Criterion,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion,
    private val inHouseAlveRoCriterion: InHouseAlveRoCriterion
) : Criterion {
    /**
     * Recomputed on each access; the in-house check runs first, and if it is true the rest are
     * skipped.
     */
    open val isMediationEnabled: Boolean
        get() = inHouseAlveRoCriterion.isMediationEnabled() ||
                maxAlveRoV2Criterion.isMediationEnabled ||
                adaptiveBannerCriterion.isMediationEnabled
}

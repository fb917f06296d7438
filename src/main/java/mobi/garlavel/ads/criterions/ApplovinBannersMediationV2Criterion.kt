package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/**
 * This criterion to be used when it is necessary to turn on the banner Applovin mediation.
 */
@Singleton
open class ApplovinBannersMediationV2Criterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : Criterion {
    /**
     * Adaptive banner mediation takes precedence. While it is on, this stays false even if MAX
     * banners are enabled.
     */
    open val isMediationEnabled: Boolean
        get() = appExperimentsHelper.maxAdsBannersV2Experiment.isMaxAdsBannersEnabled && !adaptiveBannerCriterion.isMediationEnabled
}

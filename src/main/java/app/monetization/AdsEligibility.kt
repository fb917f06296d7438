/*
 * Gates ads on a platform config flag plus the inapps feature. canShowAds adds an experiment
 * variant and an authorized session, and canShowAdsWithinLimits adds an ExperimentGate built over
 * the same experiments.
 */
package app.monetization

import app.config2.ProjectModules
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import experiments2.ExperimentGate
import mobi.garlavel.social.auth.AuthSessionManager

class AdsEligibility(
    private val authSessionManager: AuthSessionManager,
    private val appExperimentsHelper: Experiments2,
    private val appFeaturesHelper: FeatureConfig
) {

    /**
     * Built once at construction from the injected experiments helper.
     */
    private val limitChecker = ExperimentGate(appExperimentsHelper)

    fun canShowAds(): Boolean {
        return isAdsEnabled() && appExperimentsHelper.inAppColoredNicks.isVariantBSelected && authSessionManager.isAuthorized()
    }

    fun isAdsEnabled(): Boolean {
        return ProjectModules.platformModule.inAppEnabledByConfig && appFeaturesHelper.inapps.isEnabled
    }

    fun canShowAdsWithinLimits(): Boolean {
        return isAdsEnabled() && limitChecker.isEnabled()
    }
}

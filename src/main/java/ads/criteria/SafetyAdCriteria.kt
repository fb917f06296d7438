/*
 * Combines one injected feature criterion, five A/B experiments and a store safe-mode flag into
 * boolean gates. Every property is a getter, so each access reads all of its sources again. Each
 * gate requires the injected criterion to be disabled and its own experiment to be outside variant
 * A.
 */
package ads.criteria

import ads.config2.ExperimentFeatureCriterion
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig

class SafetyAdCriteria(
	private val abExperimentsHelper:Experiments2,
	private val appFeaturesHelper:FeatureConfig,
	private val safetyAdCriterion:ExperimentFeatureCriterion
) {
    private val isNotSafetyAdCriterion get() = !safetyAdCriterion.isFeatureEnabled

    val isExperimentAEnabled
       get() = isNotSafetyAdCriterion && abExperimentsHelper.interstitialOnAppLeft.isOutsideVariantA
                && !appFeaturesHelper.storeSafeModeAndroid.isEnabled

    val isExperimentBEnabled get() = isNotSafetyAdCriterion && abExperimentsHelper.interstitialOnRepublishing.isOutsideVariantA

    val isExperimentCEnabled get() = isNotSafetyAdCriterion && abExperimentsHelper.interstitialOnSave.isOutsideVariantA

    val isExperimentDEnabled get() = isNotSafetyAdCriterion && abExperimentsHelper.interstitialOnShare.isOutsideVariantA

    /**
     * On top of the shared gate, this requires interstitialAction to be outside variant A, safe
     * mode to be off and at least one of gates A to D to be true. Gate A repeats the safe-mode
     * check.
     */
    val shouldShowSafetyAd
       get() = isNotSafetyAdCriterion
                && abExperimentsHelper.interstitialAction.isOutsideVariantA
                && !appFeaturesHelper.storeSafeModeAndroid.isEnabled
                && (isExperimentAEnabled || isExperimentBEnabled || isExperimentCEnabled || isExperimentDEnabled)

}

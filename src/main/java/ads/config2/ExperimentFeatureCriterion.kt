/*
 * Reports whether the safety ad review experiment is on, reading the helper on every access.
 */
package ads.config2

import app.experiments3.Experiments2
import app.settings.experiments.SafetyAdReviewExperiment

class ExperimentFeatureCriterion(
    private val appExperimentsHelper: Experiments2,
) {

    private val featureConfig: SafetyAdReviewExperiment
        get() = appExperimentsHelper.safetyAdExperiment

    val isFeatureEnabled: Boolean
        get() = featureConfig.isExpEnabled
}

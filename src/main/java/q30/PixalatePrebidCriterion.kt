/*
 * Uses the prebid experiment's isOutsideVariantA flag as the enabled state.
 */
package q30

import app.experiments3.Experiments2

class PixalatePrebidCriterion(
    private val appExperimentsHelper: Experiments2,
) {
    fun isEnabled(): Boolean = appExperimentsHelper.pixalatePrebidSdkExperiment.isOutsideVariantA
}

/*
 * Treats the feature as enabled whenever the ad blocker analytics experiment is not variant A.
 */
package app.adblock

import app.experiments3.Experiments2

class AdBlockerExperimentChecker(
    private val abExperimentsHelper: Experiments2
) {

    fun isEnabled() = abExperimentsHelper.adBlockerAnalyticsExperiment.isNotVariantA()
}

/*
 * Acts as a Criterion that says whether ad blocker analytics is on, reading the experiment anew on
 * every access rather than caching the answer.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

import javax.inject.Inject

class AdBlockerAnalyticsCriterion @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {
    val isAdBlockerAnalyticsEnabled get() = abExperimentsHelper.adBlockerAnalyticsExperiment.isAdBlockerAnalyticsEnabled
}

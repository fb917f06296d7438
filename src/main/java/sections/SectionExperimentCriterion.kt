/*
 * Enabled only when the player and cache experiment is on and its glideCacheEnabled flag is set,
 * and both are re-read on each access.
 */
package sections

import app.experiments3.Experiments2
import app.settings.experiments.CacheExperimentSettings

class SectionExperimentCriterion(private val abExperimentsHelper: Experiments2) {

    private val experiment: CacheExperimentSettings
        get() = abExperimentsHelper.exoPlayerGlideCacheExperiment

    val isEnabled: Boolean
        get() = experiment.isExpEnabled() && experiment.glideCacheEnabled
}

/*
 * Turns off experiments listed in a comma-separated setting, but only when deactivation is enabled
 * and the list is not empty. Each listed name that matches a currently enabled experiment is
 * logged and reported to analytics with its setting id, and then the whole list is handed to
 * ExperimentRegistry.
 */
package experiments

import app.analytics.AnalyticsEventSender
import app.experiments3.ExperimentRegistry
import app.experiments3.Experiments2
import co.`milavia`.app_settings.entities.RawAppSetting
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import logging3.AdsLogger
import settings.helper.settingId

class ExperimentsDeactivator(
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val appExperimentsHelper: Experiments2,
    private val innerEventsTracker: AnalyticsEventSender,
) {
    fun deactivateExperiments() {
        if (!appExperimentsHelper.disabledExperiments.isDeactivationEnabled()) return

        val experimentsNames: String = appExperimentsHelper.disabledExperiments.deactivatedExperiments
        if (experimentsNames.isEmpty()) return

        val rawExperiments: Collection<RawAppSetting> = experimentsAnalytics.getAllEnabledExperiments()
        // Names are split on commas without trimming, so "a, b" yields " b", which matches no
        // experiment name.
        experimentsNames.split(",").forEach { experimentName ->
            rawExperiments.firstOrNull { it.name == experimentName }?.let { experiment ->
                AdsLogger.logDeactivation("Experiment $experimentName is deactivated")
                innerEventsTracker.trackExperimentDeactivated(experiment.name, experiment.settingId.orEmpty())
            }
        }
        // Every listed name is registered, including names that matched no enabled experiment.
        ExperimentRegistry.addExperiments(experimentsNames.split(","))
    }
}

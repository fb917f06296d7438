/*
 * Experiment that supplies the comma-separated ad network domains to probe, and turns the
 * analytics on for every variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AdBlockerAnalyticsExperiment : GarlaVelExperiment(EXPERIMENT_KEY) {

    companion object {
        private const val EXPERIMENT_KEY = "2022_05_23_adblocker_detector"
        private const val PARAMETER_KEY_DOMAINS = "ad_network_domain"
    }

    open val adNetworkDomains: String by parameter(PARAMETER_KEY_DOMAINS, "")

    open val isAdBlockerAnalyticsEnabled get() = !isVariantA

}

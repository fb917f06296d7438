package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Experiment for changing the SMS domain.
 */
class ChangeDomainSmsExperiment : GarlaVelExperiment(
    name = "2023_28_06_change_domain_sms"
) {

    /**
     * Any variant except A enables the new SMS domain.
     */
    fun isExpEnabled() = !isVariantA
}

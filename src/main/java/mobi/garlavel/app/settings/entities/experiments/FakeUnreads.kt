package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Experiment for adding fake unread counter.
 */
class FakeUnreads : GarlaVelExperiment(
    "2021_09_17_fake_unreads"
) {
    /**
     * Only variant B adds the fake unread counter; others show none.
     */
    fun isExperimentEnabled() = isVariantB
}

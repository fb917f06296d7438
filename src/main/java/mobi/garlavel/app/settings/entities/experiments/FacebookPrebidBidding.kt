/*
 * Exposes a config_id string parameter and counts as enabled for every variant other than A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Experiment for Facebook bidding through a prebid server.
 */
class FacebookPrebidBidding : GarlaVelExperiment(
    name = "2022_10_21_android_fb_prebid_server_bidding",
) {

    /**
     * The delegate sits in its own field above configId, so it is already initialized when
     * configId reads through it.
     */
    private val configIdDelegate = parameter(CONFIG_ID, "")

    val configId: String by configIdDelegate

    fun isExperimentEnabled(): Boolean = !isVariantA

    private companion object {
        const val CONFIG_ID = "config_id"
    }
}

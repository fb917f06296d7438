package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Enables the top-for-subscribe feature only when the experiment reports variant B.
 */
class TopForSubscribe :
    GarlaVelExperiment(name = "2020_12_28_tab_top_creators") {

    val isTopForSubscribeEnabled: Boolean
        get() = isVariantB
}

/*
 * Static swipe-to-smile experiment; every assignment other than variant A turns it on.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class StaticSwipeToSmileExperiment : GarlaVelExperiment(
    name = "13_11_2023_static_swipe_to_smile_android"
) {
    val isStaticSwipeToSmileEnabled
        get() = !isVariantA

}

/*
 * MREC rendering counterpart of the banner experiment, enabled whenever the variant is not A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class PrebidSdkMrecRenderingExperiment : GarlaVelExperiment(
    name = "2022_12_14_android_prebid_rendering_mrec"
) {

    val isExperimentEnabled
        get() = !isVariantA
}

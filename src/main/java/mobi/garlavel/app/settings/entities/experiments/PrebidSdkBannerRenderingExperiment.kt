/*
 * Banner rendering experiment whose flag is true for every variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class PrebidSdkBannerRenderingExperiment : GarlaVelExperiment(
    name = "2022_12_14_android_prebid_rendering_banner"
) {

    val isExperimentEnabled
        get() = !isVariantA
}

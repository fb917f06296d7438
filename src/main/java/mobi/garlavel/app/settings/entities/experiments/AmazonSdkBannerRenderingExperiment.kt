/*
 * A banner rendering experiment using the default variants, treated as enabled for every variant
 * except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AmazonSdkBannerRenderingExperiment : GarlaVelExperiment(name = "2022_12_14_android_amazon_rendering_banner") {

    fun isExperimentEnabled() = !isVariantA

}

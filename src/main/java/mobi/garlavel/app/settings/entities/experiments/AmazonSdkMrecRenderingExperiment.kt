/*
 * An MREC rendering experiment using the default variants, treated as enabled for every variant
 * except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AmazonSdkMrecRenderingExperiment : GarlaVelExperiment(name = "2022_12_14_android_amazon_rendering_mrec") {

    fun isExperimentEnabled() = !isVariantA

}

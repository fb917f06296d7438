/*
 * Same check as the banner experiment, but for the Amazon MREC rendering experiment.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class AmazonMrecRenderingSettings : VariantSetting("2022_12_14_android_amazon_rendering_mrec") {

    val isNewVariant: Boolean
        get() = !isVariantA()
}

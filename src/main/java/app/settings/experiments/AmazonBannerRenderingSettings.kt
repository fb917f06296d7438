/*
 * Reports whether the Amazon banner rendering experiment assigned any variant other than A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class AmazonBannerRenderingSettings : VariantSetting("2022_12_14_android_amazon_rendering_banner") {

    val isNewVariant: Boolean
        get() = !isVariantA()
}

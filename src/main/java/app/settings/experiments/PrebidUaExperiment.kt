/*
 * The default variant is A, so the UA behavior stays off by default; only variant B enables it.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class PrebidUaExperiment : VariantSetting(
    name = "2022_06_16_prebid_ua_as_in_fs",
    defaultVariant = VariantSetting.VARIANT_A
) {
    fun isPrebidUaEnabled(): Boolean {
        return isVariantB()
    }
}

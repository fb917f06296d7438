/*
 * Offers only a not-variant-A flag for the prebid experiment.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

/**
 * Silences the lint hint that this public flag could be private.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class PixalatePrebidConfig : VariantSetting("2024_02_21_pixalate_prebid_android") {

    val isOutsideVariantA: Boolean
        get() = !isVariantA()
}

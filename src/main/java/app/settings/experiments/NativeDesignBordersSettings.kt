/*
 * Reports whether the native design borders experiment assigned any variant other than A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class NativeDesignBordersSettings : VariantSetting("2024_07_10_new_native_design_borders_android") {
    val isNewVariant: Boolean
        get() = !isVariantA()
}

/*
 * Reports whether the ToS experiment, whose default variant is B, resolves to B.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class NewTosSettings : VariantSetting(
    name = "2022_05_26_new_tos_android",
    defaultVariant = "B"
) {
    val isVariantBSelected: Boolean
        get() = isVariantB()
}

/*
 * Reads the ask-to-smile experiment, with variants from getVariantsABCDE, and reports whether
 * variant B is active.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class AskToSmileSettings :
    VariantSetting(
        "2020_08_12_ask_to_smile_2",
        allPossibleVariants = VariantSetting.getVariantsABCDE()
    ) {
    val isVariantBSelected: Boolean
        get() = isVariantB()
}

/*
 * Reads the transition experiment, exposing variant checks and an install link parameter.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class GarlavelXTransitionSettings : VariantSetting(
    name = "2021_09_03_ifunnyx_transition",
    allPossibleVariants = VariantSetting.getVariantsABCDE()
) {

    /**
     * True for either B or C, so code that needs B alone should use isVariantBSelected.
     */
    val isVariantBOrC: Boolean
        get() = isVariantB() || isVariantC()

    val isVariantBSelected: Boolean
        get() = isVariantB()

    /**
     * Read from the install_link_android key.
     */
    val link: String by parameter("install_link_android", "")

    private companion object
}

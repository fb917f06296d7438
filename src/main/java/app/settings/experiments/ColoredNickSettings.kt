/*
 * Reports whether the colored nick experiment resolves to variant B.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class ColoredNickSettings : VariantSetting(
    name = "2019_03_22_in_app_colored_nick_android"
) {
    val isVariantBSelected: Boolean
        get() = isVariantB()
}

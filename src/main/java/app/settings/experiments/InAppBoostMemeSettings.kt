/*
 * Reports whether the in-app boost meme experiment resolves to variant B.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class InAppBoostMemeSettings : VariantSetting(
    name = "2019_06_20_inapp_boost_meme_2"
) {
    val isVariantBSelected: Boolean
        get() = isVariantB()
}

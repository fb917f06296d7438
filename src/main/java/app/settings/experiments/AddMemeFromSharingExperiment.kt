/*
 * Exposes whether the current user is in variant B of this experiment.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class AddMemeFromSharingExperiment : VariantSetting(
    name = "2021_03_01_add_meme_from_sharing"
) {
    val isVariantBEnabled get() = isVariantB()
}

/*
 * Exposes a flag that is true whenever the user is not in variant B.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class SharingNoIgExperiment : VariantSetting(
    name = "2021_04_30_sharing_no_ig"
) {
    val isVariantBDisabled get() = !isVariantB()
}

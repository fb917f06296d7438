/*
 * Supplies list_exp_deactivated as one string, with VARIANT_D as default variant;
 * isDeactivationEnabled is true for any variant but A, D included.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class DeactivatedExperimentsExperiment : VariantSetting(
    name = "2023_04_21_deactivate_exp_android",
    defaultVariant = VariantSetting.VARIANT_D,
) {
    val deactivatedExperiments by parameter("list_exp_deactivated", "")

    fun isDeactivationEnabled() = !isVariantA()

    private companion object
}

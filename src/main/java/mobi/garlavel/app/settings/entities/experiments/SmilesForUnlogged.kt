/*
 * Experiment that allows smiles for users who are not logged in; it is on only in variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class SmilesForUnlogged : GarlaVelExperiment(
    name = "2020_06_22_smiles_for_unlogged"
) {
    val isSmilesForUnloggedEnabled
        get() = isVariantB
}

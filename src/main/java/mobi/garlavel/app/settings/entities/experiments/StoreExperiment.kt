/*
 * Main store experiment; any variant other than A enables it.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class StoreExperiment : GarlaVelExperiment(
    name = "13_09_2023_wallet",
) {

    val isExpEnabled
        get() = !isVariantA
}

/*
 * Store push-request experiment, on for any variant except A, with a frequency string that
 * defaults to "1,3".
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class StoreAskPushExperiment : GarlaVelExperiment(
    name = "12_09_2023_wallet_asking_push"
) {

    val frequency: String by parameter("frequency", "1,3")

    val isExpEnabled
        get() = !isVariantA
}

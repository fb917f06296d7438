/*
 * Store-in-review experiment; the flag is true unless the variant is A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class StoreInReviewExperiment : GarlaVelExperiment(
    name = "19_10_2023_wallet_review"
) {

    val isExpEnabled
        get() = !isVariantA
}

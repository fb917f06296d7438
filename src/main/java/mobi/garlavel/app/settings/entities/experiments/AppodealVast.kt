/*
 * A VAST experiment whose default variant is B. It is enabled only when isEnabled holds and the
 * variant is B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AppodealVast : GarlaVelExperiment(
    name = AdsExperimentNames.APPODEAL_VAST,
    defaultVariant = "B"
) {
    fun isExperimentEnabled() = isEnabled && isVariantB
}

/*
 * Exposes one interstitial flag: isExperimentEnabled is true for every assigned variant except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class InterstitialOnAppLeftExperiment : GarlaVelExperiment(AdsExperimentNames.INTERSTITIAL_ON_APP_LEFT) {
    val isExperimentEnabled get() = !isVariantA
}

/*
 * Exposes the save interstitial flag: isExperimentEnabled is true for every assigned variant
 * except A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class InterstitialOnSaveExperiment : GarlaVelExperiment(AdsExperimentNames.INTERSTITIAL_ON_SAVE) {
    val isExperimentEnabled get() = !isVariantA
}

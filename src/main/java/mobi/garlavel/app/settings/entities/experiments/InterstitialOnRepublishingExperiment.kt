/*
 * Exposes the republishing interstitial flag, which is true whenever the assigned variant is
 * anything other than A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class InterstitialOnRepublishingExperiment : GarlaVelExperiment(AdsExperimentNames.INTERSTITIAL_ON_REPUBLISHING) {
    val isExperimentEnabled get() = !isVariantA
}

/*
 * Interstitial-on-start experiment over five variants, A to E, where every variant but A enables
 * it. It reads an ad unit id and a load timeout defaulting to 5000.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AdmobInterstitialOnStartWithFacebookExperiment : GarlaVelExperiment(
    name = AdsExperimentNames.ADMOB_INTERSTITIAL_ON_START_WITH_FACEBOOK,
    variants = GarlaVelExperiment.A_B_C_D_E
) {
    val isInterstitialOnStartEnabled get() = !isVariantA

    val getInterstitialAdmobId by parameter("ad_unit", "")

    val getInterstitialLoadTimeout by parameter("interstitial_loader_time", 5_000L)
}

/*
 * Declares a four-variant bidding experiment under a shared ads experiment name and passes six
 * zero Long arguments to BiddingExperiment.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class VerticalFeedAdsEngineV3: BiddingExperiment(AdsExperimentNames.VERTICAL_FEED_ADS_ENGINE_V3,
    GarlaVelExperiment.A_B_C_D, 0L, 0L, 0L, 0L, 0L, 0L) {
}

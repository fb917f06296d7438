/*
 * Sets up the ads engine V3 bidding experiment with variants A to D, passing zero for all six Long
 * arguments.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class AdsEngineV3 : BiddingExperiment(
    AdsExperimentNames.ADS_ENGINE_V3,
    GarlaVelExperiment.A_B_C_D,
    0L,
    0L,
    0L,
    0L,
    0L,
    0L
)

/*
 * Defines the bidding experiment "ads_engine_v3_android" over the A_B_C_D variant set.
 */
package mobi.garlavel.app.ab.params

import mobi.garlavel.app.ab.ABExperimentVariants

class AdsEngineV3 : BiddingExperiment("ads_engine_v3_android", ABExperimentVariants.A_B_C_D)

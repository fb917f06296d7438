/*
 * Supplies a mediation price taken from the bid floor of the bannerInHouseWaterfallV2 experiment,
 * looked up again on each getPrice call.
 */
package app.ads.mediation

import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider
import app.experiments3.Experiments2

class ExperimentFeatureRevenueProvider(
        private val garlaVelAppExperimentsHelper: Experiments2
): PriceProvider {
    override fun getPrice(): Double {
        return garlaVelAppExperimentsHelper.bannerInHouseWaterfallV2.bidFloor
    }
}

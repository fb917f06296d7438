/*
 * Supplies a mediation price from the bid floor of the maxAdsBannersV2Experiment, looked up again
 * on each getPrice call.
 */
package app.ads.mediation

import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider
import app.experiments3.Experiments2

class ExperimentRevenueProvider(
        private val garlaVelAppExperimentsHelper: Experiments2
) : PriceProvider {

    override fun getPrice(): Double {
        return garlaVelAppExperimentsHelper.maxAdsBannersV2Experiment.bidFloor
    }
}

package app.ads.mediation

import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider
import experiments.ExperimentsHelper

class ExperimentFeatureRevenueProvider(
        private val garlaVelAppExperimentsHelper: ExperimentsHelper
): PriceProvider {
    /**
     * Reads the delegate's price on every call; nothing is cached here.
     */
    override fun getPrice(): Double {
        return garlaVelAppExperimentsHelper.newChatsDelegate.price
    }
}

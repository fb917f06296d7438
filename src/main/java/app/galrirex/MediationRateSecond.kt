/*
 * Price provider whose price is the experiments helper's mediationRateSecond value, read again on
 * every getPrice call.
 */
package app.galrirex

import app.experiments3.Experiments2
import co.`milavia`.bricks.ads.in_house_mediation.PriceProvider

class MediationRateSecond(private val garlaVelAppExperimentsHelper: Experiments2) : PriceProvider {
    override fun getPrice(): Double {
        return garlaVelAppExperimentsHelper.mediationRateSecond.value
    }
}

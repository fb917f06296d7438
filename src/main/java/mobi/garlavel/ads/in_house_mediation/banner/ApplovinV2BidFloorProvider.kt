/*
 * Supplies the in-house bid floor from the maxAdsBannersV2Experiment settings, reading bidFloor
 * from the experiments helper each time it is asked.
 */
package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class ApplovinV2BidFloorProvider @Inject constructor(private val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper) : InHouseBidFloorProvider {

    override fun getBidFloor(): Double = garlaVelAppExperimentsHelper.maxAdsBannersV2Experiment.bidFloor
}

/*
 * Supplies the bid floor for the in-house banner waterfall, taken unchanged on every call from the
 * bannerInHouseWaterfallV2 experiment settings.
 */
package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class InHouseBannerBidFloorProvider @Inject constructor(
    private val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
) : InHouseBidFloorProvider {

    override fun getBidFloor(): Double = garlaVelAppExperimentsHelper.bannerInHouseWaterfallV2.bidFloor
}

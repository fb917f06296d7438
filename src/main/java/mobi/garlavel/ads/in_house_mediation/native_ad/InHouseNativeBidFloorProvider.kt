/*
 * Supplies the bid floor for the in-house native waterfall by reading nativeInHouseWaterfallV2's
 * bidFloor from the experiments helper on each call.
 */
package mobi.garlavel.ads.in_house_mediation.native_ad

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class InHouseNativeBidFloorProvider @Inject constructor(
    private val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
) : InHouseBidFloorProvider {

    override fun getBidFloor(): Double = garlaVelAppExperimentsHelper.nativeInHouseWaterfallV2.bidFloor
}

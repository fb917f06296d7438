/*
 * Supplies the bid floor for the in-house native waterfall in the vertical feed, read on each call
 * from the nativeInHouseWaterfallVerticalFeedV2 experiment settings.
 */
package mobi.garlavel.ads.in_house_mediation.native_ad

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class InHouseNativeVerticalFeedBidFloorProvider @Inject constructor(
    private val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
) : InHouseBidFloorProvider {

    override fun getBidFloor(): Double = garlaVelAppExperimentsHelper.nativeInHouseWaterfallVerticalFeedV2.bidFloor
}

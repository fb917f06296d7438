/*
 * Supplies the bid floor for the in-house native waterfall in comments, reading
 * nativeCommentsInHouseWaterfallV2's bidFloor from the experiments helper on each call.
 */
package mobi.garlavel.ads.in_house_mediation.native_ad

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class InHouseNativeCommentsBidFloorProvider @Inject constructor(
    private val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
) : InHouseBidFloorProvider {

    override fun getBidFloor(): Double = garlaVelAppExperimentsHelper.nativeCommentsInHouseWaterfallV2.bidFloor
}

/*
 * Supplies the in-house mediation bid floor for native ads by returning the MaxNativeAdsCriterion
 * bidFloor unchanged on every call.
 */
package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import javax.inject.Inject
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion

class ApplovinNativeMediationBidFloorProvider @Inject constructor(
    private val applovinNativeAdsCriterion: MaxNativeAdsCriterion
) : InHouseBidFloorProvider {

    override fun getBidFloor(): Double = applovinNativeAdsCriterion.bidFloor
}

/*
 * Supplies the in-house mediation bid floor by forwarding the adaptive banner criterion's current
 * bidFloor unchanged on each call.
 */
package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import javax.inject.Inject
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion

class ApplovinAdaptiveBidFloorProvider @Inject constructor(
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : InHouseBidFloorProvider {

    override fun getBidFloor(): Double = adaptiveBannerCriterion.bidFloor
}

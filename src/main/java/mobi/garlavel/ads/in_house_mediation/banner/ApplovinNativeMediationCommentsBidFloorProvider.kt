/*
 * Supplies the bid floor for native ads in comments by forwarding MaxInCommentsConfig's bidFloor,
 * which is read again on every call.
 */
package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import javax.inject.Inject
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig

class ApplovinNativeMediationCommentsBidFloorProvider @Inject constructor(
    private val maxInCommentsConfig: MaxInCommentsConfig
) : InHouseBidFloorProvider {

    override fun getBidFloor(): Double = maxInCommentsConfig.bidFloor
}

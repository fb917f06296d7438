/*
 * Supplies bid response managers to the header bidding cache; by default only the Facebook
 * manager, requested from bidResponseManagers on every read.
 */
package mobi.garlavel.ads.brarero

import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager
import co.`milavia`.bricks.ads.brarero.cache.IBidResponseManagersProvider

abstract class BidResponseManagersProviderBase : IBidResponseManagersProvider {

    override val managers: List<BidResponseManager<*>>
        get() = listOf(bidResponseManagers.facebookBidResponseManager())
}

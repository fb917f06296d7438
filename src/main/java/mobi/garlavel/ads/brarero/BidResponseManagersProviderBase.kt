/*
 * Supplies bid response managers to the header bidding cache; by default only the Facebook
 * manager, requested from bidResponseManagers on every read.
 */
package mobi.garlavel.ads.brarero

import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager
import co.`milavia`.bricks.ads.brarero.cache.IBidResponseManagersProvider

abstract class BidResponseManagersProviderBase : IBidResponseManagersProvider {

    override fun getManagers(): List<BidResponseManager<*>> =
        listOf(bidResponseManagers.facebookBidResponseManager())
}

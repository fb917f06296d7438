/*
 * Provider variant that appends the Verizon manager after the base Facebook one, building a new
 * list per read.
 */
package mobi.garlavel.ads.brarero

import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager

class BidResponseManagersProviderIfn : BidResponseManagersProviderBase() {

    override fun getManagers(): List<BidResponseManager<*>> {
        return super.getManagers() + bidResponseManagers.verizonBidResponseManager()
    }
}

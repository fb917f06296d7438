/*
 * Interface whose default methods return the FacebookBidResponseManager and
 * VerizonBidResponseManager values as star-projected BidResponseManager types, so an implementer
 * can override either one.
 */
package mobi.garlavel.config

import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager
import co.`milavia`.bricks.ads.brarero.cache.FacebookBidResponseManager
import co.`milavia`.bricks.ads.brarero.cache.VerizonBidResponseManager

interface ProjectBidResponseManagers {
    fun facebookBidResponseManager(): BidResponseManager<*> = FacebookBidResponseManager

    fun verizonBidResponseManager(): BidResponseManager<*> = VerizonBidResponseManager
}

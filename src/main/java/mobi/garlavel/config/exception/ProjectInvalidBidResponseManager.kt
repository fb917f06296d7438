/*
 * Implements a bid response manager that stores nothing: added responses are dropped, so
 * responseWin always returns null and responseLoss does nothing.
 */
package mobi.garlavel.config.exception

import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager

class ProjectInvalidBidResponseManager<R> : BidResponseManager<R> {
    override fun addResponse(adInfo: BidResponseManager.AdInfo, response: R) { /*no-op*/ }

    override fun responseWin(adInfo: BidResponseManager.AdInfo): R? {
        return null
    }

    override fun responseLoss(adInfo: BidResponseManager.AdInfo) { /*no-op*/ }
}

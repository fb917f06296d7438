/*
 * Reports cache outcomes per ad unit: plain success, success with bids, or an error, each with
 * elapsed milliseconds and a nullable cache ad unit.
 */
package bidding

import ads.AdUnitInfo
import brarero.storage.Bid

interface CacheListener {

    fun onCacheSuccess(adapter: AdUnitInfo, tookMillis: Long, cacheAdUnit: String?)

    fun onCacheBidsReceived(
        adapter: AdUnitInfo,
        tookMillis: Long,
        cacheAdUnit: String?,
        bids: List<Bid>
    )

    fun onCacheError(
        adapter: AdUnitInfo,
        tookMillis: Long,
        cacheAdUnit: String?,
        errorMessage: String?
    )
}

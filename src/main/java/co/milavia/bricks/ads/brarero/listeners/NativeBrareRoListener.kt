/*
 * Native counterpart of the banner callbacks: every outcome also carries a nullable cache ad unit
 * alongside the adapter and elapsed milliseconds.
 */
package co.`milavia`.bricks.ads.brarero.listeners

import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter
import brarero.storage.Bid

interface NativeBrareRoListener {
    fun onLoaded(
        adapter: BrareRoAdapter,
        tookMillis: Long,
        cacheAdUnit: String?,
        bids: List<Bid>
    )

    fun onFailed(
        adapter: BrareRoAdapter,
        tookMillis: Long,
        cacheAdUnit: String?,
        errorMessage: String?
    )

    /**
     * A timeout reports no bids or message, only timing and the cache unit.
     */
    fun onTimedOut(adapter: BrareRoAdapter, tookMillis: Long, cacheAdUnit: String?)
}

/*
 * Banner request callbacks: each outcome reports the adapter and elapsed milliseconds; only
 * success carries bids, and failure carries a nullable message.
 */
package co.`milavia`.bricks.ads.brarero.listeners

import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter
import brarero.storage.Bid

interface BannerBrareRoListener {
    fun onLoaded(adapter: BrareRoAdapter, tookMillis: Long, bids: List<Bid>)
    fun onFailed(adapter: BrareRoAdapter, tookMillis: Long, errorMessage: String?)
    fun onTimedOut(adapter: BrareRoAdapter, tookMillis: Long)
}

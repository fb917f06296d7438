/*
 * Base for banner bidders that keeps a set of bid listeners and reports each adapter's outcome to
 * them, along with the time elapsed since a caller-supplied start.
 */
package banner.bidding

import ads.TargetedAdProvider
import android.os.SystemClock
import androidx.collection.ArraySet
import bidding.BidListener
import brarero.storage.Bid

abstract class AbstractBannerBidder<T> : BannerBidding {

    var enabled = false
    var timeoutMillis = 3000L
    var adapters = listOf<TargetedAdProvider<T>>()

    /**
     * Backed by an ArraySet, so adding the same listener twice registers it only once.
     */
    private val brareRoListeners: MutableCollection<BidListener> = ArraySet()

    final override fun removeListener(bannerBrareRoListener: BidListener) {
        brareRoListeners.remove(bannerBrareRoListener)
    }

    final override fun addListener(bannerBrareRoListener: BidListener) {
        brareRoListeners.add(bannerBrareRoListener)
    }

    protected fun notifyBidsReceived(adapter: TargetedAdProvider<T>, startTimeInMillis: Long, bids: List<Bid>) {
        // Start times must come from SystemClock.uptimeMillis for the difference to be meaningful,
        // so a start of 1000 reported at 1450 gives a loading time of 450 ms.
        val loadingTime = SystemClock.uptimeMillis() - startTimeInMillis
        brareRoListeners.forEach { it.onBidsReceived(adapter, loadingTime, bids) }
    }

    protected fun notifyFailure(adapter: TargetedAdProvider<T>, startTimeInMillis: Long, errorMessage: String?) {
        val loadingTime = SystemClock.uptimeMillis() - startTimeInMillis
        brareRoListeners.forEach { it.onBidError(adapter, loadingTime, errorMessage) }
    }

    protected fun notifyLoaded(adapter: TargetedAdProvider<T>, startTimeInMillis: Long) {
        val loadingTime = SystemClock.uptimeMillis() - startTimeInMillis
        brareRoListeners.forEach { it.onBidTimeout(adapter, loadingTime) }
    }
}

/*
 * Base for an ad cache that gets its ads and timeout pushed in by a BrareRoAdapterController.
 * start attaches the cache to that controller and registers the analytics listener, and load
 * detaches and unregisters both again. Subclasses report results through the notify methods, which
 * send the elapsed time to every registered listener.
 */
package app.brarero

import ads.AdProvider
import ads.AdUnitInfo
import android.os.SystemClock
import androidx.collection.ArraySet
import app.ads.brarero.CacheBidListener
import banner.bidding.AdSessionCallbacks
import bidding.CacheListener
import brarero.storage.Bid

abstract class BrareRoAdCache<T>(
    private val featuresListener: BrareRoAdapterController<T>,
    private val nativeBrareRoAnalyticsListener: CacheBidListener
) : AdSessionCallbacks {

    /**
     * ArraySet ignores a listener that is already present, so repeated start calls register the
     * analytics listener only once.
     */
    private val listeners: MutableCollection<CacheListener> = ArraySet()
    var loaded = false
    var ads: List<AdProvider<T>> = listOf()
    /**
     * Stays at 3000 until the adapter controller's refresh overwrites it.
     */
    var timeoutMillis: Long = 3000L

    private fun addListener(brareRoListener: CacheListener) {
        listeners.add(brareRoListener)
    }

    private fun removeListener(brareRoListener: CacheListener) {
        listeners.remove(brareRoListener)
    }

    override fun load() {
        featuresListener.detach()
        removeListener(nativeBrareRoAnalyticsListener)
    }

    override fun start() {
        featuresListener.attach(this)
        addListener(nativeBrareRoAnalyticsListener)
    }

    protected fun notifyFailed(adapter: AdUnitInfo, startTimeMillis: Long, cacheAdUnit: String?, errorMessage: String?) {
        // startTimeMillis must come from SystemClock.uptimeMillis; for example, a start of 1000
        // with a current time of 1250 reports 250.
        val duration = SystemClock.uptimeMillis() - startTimeMillis
        for (listener in listeners) {
            listener.onCacheError(adapter, duration, cacheAdUnit, errorMessage)
        }
    }

    protected fun notifyBidsReceived(adapter: AdUnitInfo, startTimeMillis: Long, cacheAdUnit: String?, bids: List<Bid>) {
        val duration = SystemClock.uptimeMillis() - startTimeMillis
        for (listener in listeners) {
            listener.onCacheBidsReceived(adapter, duration, cacheAdUnit, bids)
        }
    }

    protected fun notifyLoaded(adapter: AdUnitInfo, startTimeMillis: Long, cacheAdUnit: String?) {
        val duration = SystemClock.uptimeMillis() - startTimeMillis
        for (listener in listeners) {
            listener.onCacheSuccess(adapter, duration, cacheAdUnit)
        }
    }

    companion object
}

/*
 * Base class for banner controllers: it holds the enabled flag, the timeout and the adapter list
 * that subclasses use, and keeps the registered listeners. Subclasses record a start time and call
 * notifyLoaded, notifyFailed or notifyTimedOut once an adapter finishes. Each call passes the
 * elapsed time to every listener.
 */
package co.`milavia`.bricks.ads.brarero.controllers

import android.os.SystemClock

import androidx.collection.ArraySet

import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.listeners.BannerBrareRoListener
import brarero.storage.Bid

abstract class BannerBrareRoControllerBase<T> : IBannerBrareRoController {

    companion object {
        /**
         * 3000 ms is the timeout a controller uses until timeoutMillis is set.
         */
        const val DEFAULT_TIMEOUT_MILLIS = 3000L
    }

    var isEnabled: Boolean = false
    var timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS
    var adapters: List<BannerBrareRoAdapter<T>> = emptyList()

    /**
     * ArraySet holds each listener only once, so registering the same listener twice still gives
     * only one callback per event.
     */
    private val listeners: MutableCollection<BannerBrareRoListener> = ArraySet()

    protected fun readTimeoutMillis(): Long {
        return timeoutMillis
    }

    protected fun notifyFailed(adapter: BannerBrareRoAdapter<T>, startTimeInMillis: Long, errorMessage: String?) {
        // startTimeInMillis must come from SystemClock.uptimeMillis, which does not count deep
        // sleep. For example, a start of 1000 and a current value of 1450 reports 450 ms.
        val time = SystemClock.uptimeMillis() - startTimeInMillis
        listeners.forEach { it.onFailed(adapter, time, errorMessage) }
    }

    protected fun notifyLoaded(adapter: BannerBrareRoAdapter<T>, startTimeInMillis: Long, bids: List<Bid>) {
        val time = SystemClock.uptimeMillis() - startTimeInMillis
        listeners.forEach { it.onLoaded(adapter, time, bids) }
    }

    protected fun notifyTimedOut(adapter: BannerBrareRoAdapter<T>, startTimeInMillis: Long) {
        val time = SystemClock.uptimeMillis() - startTimeInMillis
        listeners.forEach { it.onTimedOut(adapter, time) }
    }

    final override fun registerListener(bannerBrareRoListener: BannerBrareRoListener) {
        listeners.add(bannerBrareRoListener)
    }

    final override fun unregisterListener(bannerBrareRoListener: BannerBrareRoListener) {
        listeners.remove(bannerBrareRoListener)
    }
}

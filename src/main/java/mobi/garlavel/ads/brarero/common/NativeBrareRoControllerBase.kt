/*
 * Base for native bidding controllers. It holds a timeout, an adapter list and an enabled flag
 * that are set from outside, and it fans out request outcomes to registered listeners. attach
 * hands the controller to the features listener and registers the analytics listener, and detach
 * undoes both. Subclasses call the notify methods with a start time, and each listener receives
 * the elapsed time.
 */
package mobi.garlavel.ads.brarero.common

import android.os.SystemClock
import androidx.collection.ArraySet
import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.controllers.INativeBrareRoController
import co.`milavia`.bricks.ads.brarero.listeners.NativeBrareRoListener
import brarero.storage.Bid
import mobi.garlavel.ads.brarero.NativeBrareRoAnalyticsListener

abstract class NativeBrareRoControllerBase<T>(
    private val featuresListener: NativeBrareRoFeaturesListenerBase<T>,
    private val analyticsListener: NativeBrareRoAnalyticsListener
) : INativeBrareRoController {

    /**
     * ArraySet keeps each listener only once, so repeated attach calls do not register the
     * analytics listener twice.
     */
    private val listeners: MutableCollection<NativeBrareRoListener> = ArraySet()

    var isEnabled = false

    /**
     * Starts at 3000 ms until something assigns a value.
     */
    var timeoutMillis = DEFAULT_TIMEOUT_MILLIS

    var adapters: List<NativeBrareRoAdapter<T>> = emptyList()

    private fun addListener(brareRoListener: NativeBrareRoListener) {
        listeners += brareRoListener
    }

    private fun removeListener(brareRoListener: NativeBrareRoListener) {
        listeners -= brareRoListener
    }

    protected fun notifyFailed(
        adapter: BrareRoAdapter,
        startTimeMillis: Long,
        cacheAdUnit: String?,
        errorMessage: String?
    ) {
        // Elapsed time is the current uptime minus the start, so a start of 1000 and a current
        // uptime of 1450 give 450 ms. The start must come from SystemClock.uptimeMillis too. A
        // start from another clock can make this negative, which the listeners assert against.
        val tookMillis = SystemClock.uptimeMillis() - startTimeMillis

        for (listener in listeners) {
            listener.onFailed(adapter, tookMillis, cacheAdUnit, errorMessage)
        }
    }

    override fun attach() {
        featuresListener.attach(this)
        addListener(analyticsListener)
    }

    protected fun notifyLoaded(
        adapter: BrareRoAdapter,
        startTimeMillis: Long,
        cacheAdUnit: String?,
        bids: List<Bid>
    ) {
        val tookMillis = SystemClock.uptimeMillis() - startTimeMillis

        for (listener in listeners) {
            listener.onLoaded(adapter, tookMillis, cacheAdUnit, bids)
        }
    }

    protected fun notifyTimedOut(adapter: BrareRoAdapter, startTimeMillis: Long, cacheAdUnit: String?) {
        val tookMillis = SystemClock.uptimeMillis() - startTimeMillis

        for (listener in listeners) {
            listener.onTimedOut(adapter, tookMillis, cacheAdUnit)
        }
    }

    override fun detach() {
        featuresListener.detach()
        removeListener(analyticsListener)
    }

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 3000L
    }
}

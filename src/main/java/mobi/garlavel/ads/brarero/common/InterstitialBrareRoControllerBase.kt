/*
 * Base for interstitial bidding controllers. It holds the enable flag, timeout and adapter list
 * that the features listener fills in, and passes adapter results on to registered analytics
 * listeners. attach() hands this controller to the features listener and registers the injected
 * analytics, and detach() undoes both. Subclasses pass the notify methods the uptime at which a
 * request started.
 */
package mobi.garlavel.ads.brarero.common

import android.os.SystemClock
import androidx.collection.ArraySet
import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.controllers.InterstitialBrareRoController
import mobi.garlavel.ads.interstitial.brarero.InterstitialBrareRoAnalytics

abstract class InterstitialBrareRoControllerBase<T : Any>(
    private val featuresListener: InterstitialBrareRoFeaturesListenerBase<T>,
    private val biddingAnalytics: InterstitialBrareRoAnalytics
) : InterstitialBrareRoController {

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 3000L
    }

    /**
     * Stays false until the features listener applies settings after attach().
     */
    var isEnabled: Boolean = false
    var timeoutMillis = DEFAULT_TIMEOUT_MILLIS
    var adapters = listOf<InterstitialBrareRoAdapter<T>>()

    /**
     * Being a set, it holds the injected analytics at most once, even if attach() runs repeatedly.
     */
    private val analyticsListeners = ArraySet<InterstitialBrareRoAnalytics>()

    protected fun notifyFailed(adapter: BrareRoAdapter, startMillis: Long) {
        // startMillis must come from SystemClock.uptimeMillis(). For example, a start of 1000 and
        // a current value of 1250 give 250 ms.
        val tookMillis = SystemClock.uptimeMillis() - startMillis
        analyticsListeners.forEach { listener ->
            listener.onFailed(adapter, tookMillis)
        }
    }

    override fun attach() {
        featuresListener.attach(this)

        analyticsListeners += biddingAnalytics
    }

    protected fun notifyLoaded(adapter: BrareRoAdapter, startMillis: Long) {
        val tookMillis = SystemClock.uptimeMillis() - startMillis
        analyticsListeners.forEach { listener ->
            listener.onLoaded(adapter, tookMillis)
        }
    }

    protected fun notifyTimedOut(adapter: BrareRoAdapter, startMillis: Long) {
        val tookMillis = SystemClock.uptimeMillis() - startMillis
        analyticsListeners.forEach { listener ->
            listener.onTimedOut(adapter, tookMillis)
        }
    }

    override fun detach() {
        featuresListener.detach()

        analyticsListeners -= biddingAnalytics
    }
}

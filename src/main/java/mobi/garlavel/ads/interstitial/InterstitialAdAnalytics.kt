/*
 * Times interstitial ad loads and forwards the ad's lifecycle events to the inner analytics
 * tracker. Two timestamps are kept: one for the whole waterfall, set when an interstitial is
 * requested, and one for a single network request. Load, fail and timeout callbacks measure the
 * elapsed uptime from the matching timestamp, report it, then reset that timestamp to 0, which
 * stands for no request in flight. A soft assertion fires if a request starts while its timestamp
 * is still set, or if a measured time is missing or reaches the limit.
 */
package mobi.garlavel.ads.interstitial

import android.os.SystemClock
import co.`milavia`.bricks.SoftAssert
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.mobileads.adCreativeBundle
import com.mopub.mobileads.adViewController
import com.mopub.mobileads.tierName
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.interstitial.DefaultInterstitialAdListener
import javax.inject.Inject

class InterstitialAdAnalytics @Inject constructor(
    private val innerEventsTracker: AdInnerEventsTracker
) : DefaultInterstitialAdListener() {
    /**
     * Each holds the SystemClock.uptimeMillis() value taken when its request started, or 0 when
     * none is pending.
     */
    private var waterfallRequestTime = 0L
    private var networkRequestTime = 0L

    /**
     * Returns milliseconds since loadTime, or null when loadTime is 0 so the caller skips
     * reporting; for example, a start at 1000 with the clock now at 3500 gives 2500. Values of
     * 50,000 ms or more are still returned, but they also raise a soft assertion.
     */
    private fun calcLoadTime(loadTime: Long, wasFail: Boolean, error: MoPubErrorCode?): Long? {
        if (loadTime == 0L) {
            SoftAssert.fail("Interstitial load time is 0, wasFail: $wasFail, error: $error")
            return null
        }
        return (SystemClock.uptimeMillis() - loadTime).apply {
            if (this >= ASSERT_TOOK_MS) {
                SoftAssert.fail("Interstitial load time is higher then $ASSERT_TOOK_MS , wasFail: $wasFail, error: $error")
            }
        }
    }

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
        // Network timing is reported before waterfall timing, and both clocks are cleared
        // afterwards so the next request starts fresh.
        calcLoadTime(networkRequestTime, false, null)?.let { loadTime ->
            innerEventsTracker.trackAdRequestedOk("interstitial",
                interstitial?.adViewController?.tierName,
                loadTime,
                interstitial?.adCreativeBundle?.toStringReport())
        }
        calcLoadTime(waterfallRequestTime, false, null)?.let { loadTime ->
            innerEventsTracker.trackAdAttemptSuccess("interstitial",
                interstitial?.adViewController?.tierName,
                loadTime,
                interstitial?.adCreativeBundle?.toStringReport())
        }

        networkRequestTime = 0L
        waterfallRequestTime = 0L
    }

    override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
        // A waterfall failure clears only the waterfall clock; the network clock is reset by its
        // own fail or timeout callbacks.
        calcLoadTime(waterfallRequestTime, true, errorInfo?.moPubErrorCode)?.let { loadTime ->
            innerEventsTracker.trackAdAttemptFailure("interstitial", loadTime, errorInfo?.toString())
        }
        waterfallRequestTime = 0L
    }

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
    }

    override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
        innerEventsTracker.trackAdViewed("interstitial", interstitial?.adViewController?.tierName, null)
    }

    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {
        innerEventsTracker.trackAdTapped("interstitial",
            interstitial?.adViewController?.tierName,
            adId = interstitial?.adCreativeBundle?.toStringReport())
    }

    override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
        // An already loaded ad ends the waterfall without a new load, so the clock is cleared with
        // nothing reported.
        waterfallRequestTime = 0L
    }

    override fun onInterstitialRequested(interstitial: MoPubInterstitial?) {
        // The assertion does not block the request; the timestamp is overwritten either way, so
        // the earlier start time is lost.
        SoftAssert.assertFalse("multiple waterfall request for interstitial ads", waterfallRequestTime != 0L)
        waterfallRequestTime = SystemClock.uptimeMillis()
    }

    override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) {
        SoftAssert.assertFalse("multiple network request for interstitial ads", networkRequestTime != 0L)
        networkRequestTime = SystemClock.uptimeMillis()
    }

    override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
        calcLoadTime(networkRequestTime, true, errorInfo?.moPubErrorCode)?.let { loadTime ->
            innerEventsTracker.trackAdRequestedFail("interstitial",
                interstitial?.adViewController?.tierName,
                loadTime,
                interstitial?.adCreativeBundle?.toStringReport(),
                errorMessage = errorInfo?.toString())
        }
        networkRequestTime = 0L
    }

    override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) {
        // Timeouts come without error info, so NETWORK_TIMEOUT is passed only to label any
        // assertion message.
        calcLoadTime(networkRequestTime, true, MoPubErrorCode.NETWORK_TIMEOUT)?.let { loadTime ->
            innerEventsTracker.trackAdRequestedTimedout("interstitial",
                interstitial?.adViewController?.tierName,
                loadTime,
                interstitial?.adCreativeBundle?.toStringReport())
        }
        networkRequestTime = 0L
    }

    private companion object {

        /**
         * Threshold in milliseconds at or above which calcLoadTime raises a soft assertion.
         */
        private const val ASSERT_TOOK_MS = 50_000
    }
}

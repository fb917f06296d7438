/*
 * Turns banner ad listener callbacks into analytics events and measures how long each banner
 * request and each network request took. Start callbacks write the uptime clock into per-view
 * maps. The matching loaded, failed or timed-out callback then removes that value and reports the
 * elapsed time, and a missing value raises a soft assertion instead of an event. Load and failure
 * results are also passed to AdBlockerController so it can count possibly blocked requests. Clicks
 * are deduplicated per loaded banner.
 */
package mobi.garlavel.main.ad

import android.os.SystemClock
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.FunCorpBannerAdListener
import co.`milavia`.bricks.ads.mopub.MoPubViewUtils
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.AdViewController
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.BannerAdType
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.di.scope.ActivityScope
import java.util.WeakHashMap
import javax.inject.Inject

@ActivityScope
internal class BannerAdAnalytics @Inject constructor(
        private val innerAnalytic: InnerAnalytic,
        private val adBlockerController: AdBlockerController
) : FunCorpBannerAdListener {

    /**
     * Start times of overall banner requests, keyed by view. The map holds views weakly, so a view
     * dropped before any result is not kept alive by it.
     */
    private val requestStartTimes: WeakHashMap<MoPubView, Long> = WeakHashMap()
    /**
     * Set when keywords are requested for a view. When this entry is present, its time is used
     * instead of the plain request start to measure the overall request.
     */
    private val keywordsRequestTimes: WeakHashMap<MoPubView, Long> = WeakHashMap()
    /**
     * Start times of single network requests, read by the loaded, network-failed and timed-out
     * callbacks.
     */
    private val networkRequestTimes: WeakHashMap<MoPubView, Long> = WeakHashMap()
    /**
     * Views whose current banner has already been clicked. onBannerLoaded removes the view so that
     * the next banner can be tracked.
     */
    private val clickedViews: WeakHashMap<MoPubView, Boolean> = WeakHashMap()

    private fun resolveAdClassName(adViewController: AdViewController): String? {
        return adViewController.secondaryBaseClassName ?: adViewController.baseAdClassName
    }

    /**
     * Removes the view's start time and returns the current time minus that start, in
     * milliseconds. For example, a start of 10000 read at 10350 gives 350. Because the value is
     * removed, each start is used only once. A second result for the same request finds nothing,
     * fails the soft assertion and returns null, and callers then skip their event.
     */
    private fun takeElapsedTime(map: MutableMap<MoPubView, Long>, view: MoPubView, errorCode: MoPubErrorCode?): Long? {
        val startTime = map.remove(view)
        if (startTime == null) {
            // The message adds the ad class name and the error code when they are known, which
            // helps trace which result arrived without a recorded start.
            val message = StringBuilder("load time should include this banner")
            val adViewController = view.adViewController
            if (adViewController != null) {
                val customEventClassName = resolveAdClassName(adViewController)
                if (customEventClassName != null) {
                    message.append(" CustomEventClassName = $customEventClassName")
                }
            }
            if (errorCode != null) {
                message.append(" errorCode = $errorCode")
            }
            SoftAssert.fail(message.toString())
            return null
        } else {
            // uptimeMillis is monotonic, so changes to the wall clock cannot skew the interval.
            val loadTime = SystemClock.uptimeMillis() - startTime
            SoftAssert.assertTrue("Interval can't be negative. Interval = $loadTime", loadTime >= 0L)
            return loadTime
        }
    }

    private fun takeNetworkElapsedTime(view: MoPubView, errorCode: MoPubErrorCode?): Long? {
        return takeElapsedTime(networkRequestTimes, view, errorCode)
    }

    private fun takeRequestElapsedTime(view: MoPubView, errorCode: MoPubErrorCode?): Long? {
        // When a keyword request time exists, that time is measured. The plain request time is
        // also removed, so it cannot linger and be read by a later result.
        val map = if (keywordsRequestTimes.containsKey(view)) {
            requestStartTimes.remove(view)
            keywordsRequestTimes
        } else {
            requestStartTimes
        }
        return takeElapsedTime(map, view, errorCode)
    }

    override fun onBannerClicked(moPubView: MoPubView,
                                 adType: BannerAdType,
                                 tierName: String,
                                 adCreativeIdBundle: AdCreativeIdBundle?) {
        if (clickedViews.containsKey(moPubView)) {
            // only the first click per loaded banner is tracked
            return
        }
        innerAnalytic.innerEvents().trackAdTapped(
                "banner",
                tierName,
                null,
                adCreativeIdBundle?.toStringReport(),
                adCreativeIdBundle?.adBidId
        )
        // Marks the view so that later clicks are ignored until the next load clears it.
        clickedViews[moPubView] = true
    }

    override fun onBannerFailed(moPubView: MoPubView, errorInfo: MoPubErrorInfo?) {
        // The ad blocker always receives the failure, even when no request start is found and no
        // timing event follows.
        adBlockerController.onAdFailed(errorInfo?.moPubErrorCode?.intCode)
        // Only the overall request time is used here. Any network time for this view is left for
        // the network callbacks.
        val requestTime = takeRequestElapsedTime(moPubView, errorInfo?.moPubErrorCode)
        if (requestTime != null) {
            innerAnalytic.innerEvents().trackAdAttemptFailure(
                    "banner",
                    requestTime,
                    null,
                    errorInfo?.toString()
            )
        }
    }

    override fun onBannerRentaTiaBlocked(moPubView: MoPubView,
                                        adType: BannerAdType,
                                        tierName: String,
                                        adCreativeIdBundle: AdCreativeIdBundle?,
                                        error: String?) {
        innerAnalytic.innerEvents().trackAdRentaTiaBlocked(
                "banner",
                tierName,
                adCreativeIdBundle?.toStringReport(),
                null
        )
    }

    override fun onBannerRentaTiaReported(moPubView: MoPubView,
                                         adType: BannerAdType,
                                         tierName: String,
                                         adCreativeIdBundle: AdCreativeIdBundle?,
                                         error: String?) {
        innerAnalytic.innerEvents().trackAdRentaTiaReported(
                "banner",
                tierName,
                adCreativeIdBundle?.toStringReport(),
                null
        )
    }

    override fun onBannerKeywordsRequested(moPubView: MoPubView) {
        keywordsRequestTimes[moPubView] = SystemClock.uptimeMillis()
    }

    override fun onBannerLoaded(moPubView: MoPubView, adType: BannerAdType, tierName: String, adCreativeIdBundle: AdCreativeIdBundle?) {
        // A successful load resets the ad blocker's failure streak.
        adBlockerController.onAdLoaded()
        clickedViews.remove(moPubView)
        // Both the network time and the overall request time are used, which gives two events: one
        // for the network request that filled the banner and one for the whole attempt.
        val networkTime = takeNetworkElapsedTime(moPubView, null)
        if (networkTime != null) {
            innerAnalytic.innerEvents().trackAdRequestedOk(
                    "banner",
                    tierName,
                    networkTime,
                    null,
                    adCreativeIdBundle?.toStringReport(),
                    adCreativeIdBundle?.adBidId
            )
        }
        val requestTime = takeRequestElapsedTime(moPubView, null)
        if (requestTime != null) {
            innerAnalytic.innerEvents().trackAdAttemptSuccess(
                    "banner",
                    tierName,
                    requestTime,
                    null,
                    adCreativeIdBundle?.toStringReport(),
                    adCreativeIdBundle?.adBidId
            )
        }
    }

    override fun onBannerNetworkFailed(moPubView: MoPubView, adType: BannerAdType, tierName: String, error: MoPubErrorCode?) {
        val networkTime = takeNetworkElapsedTime(moPubView, error)
        if (networkTime != null) {
            // This callback receives no creative bundle, so the reported creative is read from the
            // view itself.
            val secondaryAdBid = MoPubViewUtils.getSecondaryCreativeId(moPubView)
            innerAnalytic.innerEvents().trackAdRequestedFail(
                    "banner",
                    tierName,
                    networkTime,
                    null,
                    secondaryAdBid?.toStringReport(),
                    secondaryAdBid?.adBidId,
                    null
            )
        }
    }

    override fun onBannerNetworkRequested(moPubView: MoPubView, adType: BannerAdType, tierName: String) {
        networkRequestTimes[moPubView] = SystemClock.uptimeMillis()
    }

    override fun onBannerNetworkTimed(moPubView: MoPubView, adType: BannerAdType, tierName: String) {
        // A timeout uses up the network start time just as a failure does. A later result for the
        // same network request therefore finds no start time and is not reported.
        val networkTime = takeNetworkElapsedTime(moPubView, null)
        if (networkTime != null) {
            val secondaryAdBid = MoPubViewUtils.getSecondaryCreativeId(moPubView)
            innerAnalytic.innerEvents().trackAdRequestedTimedout(
                    "banner",
                    tierName,
                    networkTime,
                    null,
                    secondaryAdBid?.toStringReport(),
                    secondaryAdBid?.adBidId
            )
        }
    }

    override fun onBannerRequested(moPubView: MoPubView) {
        // A second request before any result overwrites the earlier time, so only the latest start
        // is measured.
        requestStartTimes[moPubView] = SystemClock.uptimeMillis()
    }

    override fun onBannerShown(
        moPubView: MoPubView,
        adType: BannerAdType,
        tierName: String,
        adCreativeIdBundle: AdCreativeIdBundle?
    ) {
        innerAnalytic.innerEvents().trackBannerAdViewed(
            "banner",
            tierName,
            null
        )
    }
}

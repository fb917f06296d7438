/*
 * Turns banner listener callbacks into analytics events, measuring latencies from request start
 * times stored per view. A keywords request starts the attempt clock and a network request starts
 * the request clock. Load, failure and timeout callbacks take and remove those starts through
 * computeLatency, so each start yields at most one event. The maps are WeakHashMaps keyed by view,
 * so entries for collected views vanish without an end callback. Clicks are deduplicated per view
 * until the next load, and shown events can also report a fraud sensor impression.
 */
package mobi.garlavel.main.ad

import android.os.SystemClock
import android.view.View
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.AdType
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.FraudSensorInfo
import co.`milavia`.bricks.ads.manager.IFraudSensorManager
import com.common.interfaces.AdCreativeIdBundle
import miteza.error.AdErrorCode
import miteza.error.ErrorCause
import app.ads.banner.BannerAdView
import app.banner.BannerAdController
import dagger.Lazy
import java.util.WeakHashMap
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.ads.criterions.FraudSensorCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import timber.log.Timber

/**
 * For banner ads we're tracking requested(fail/success/timeout), attempt(fail/success), clicks and render
 */
internal class InHouseBannerAdAnalytics(
    private val adInnerEventsTracker: AdInnerEventsTracker,
    private val fraudSensorCriterion: FraudSensorCriterion,
    private val fraudSensorManager: Lazy<IFraudSensorManager>,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : BannerAdListener {

    /**
     * Keyword request start per view, in uptime milliseconds. It is read by onBannerFailed and by
     * the attempt part of onBannerLoaded.
     */
    private val keywordsRequestedTimes: MutableMap<View, Long> = WeakHashMap()
    /**
     * Views whose tap was already tracked. Only the presence of a key matters, and onBannerLoaded
     * removes it.
     */
    private val clickedBanners: MutableMap<View, Boolean> = WeakHashMap()
    /**
     * Network request start per view. It is consumed by the loaded, network-failed and timed-out
     * callbacks.
     */
    private val networkRequestedTimes: MutableMap<View, Long> = WeakHashMap()

    private fun getKeywordsLatency(adAnalyticData: AdAnalyticData, errorCode: AdErrorCode?): Long? =
        computeLatency(keywordsRequestedTimes, adAnalyticData, errorCode)

    private fun getNetworkLatency(adAnalyticData: AdAnalyticData, errorCode: AdErrorCode?): Long? =
        computeLatency(networkRequestedTimes, adAnalyticData, errorCode)

    /**
     * Prefers the adapter of the ad that is loading and falls back to the loaded one. It is used
     * only to add detail to the soft-fail message.
     */
    private fun getCustomEventClassName(controller: BannerAdController): String? =
        controller.loadingAdData?.adapterName
            ?: controller.loadedAdData?.adapterName

    /**
     * Returns null for any view that is not a BannerAdView, without touching the map. Otherwise the
     * start time is removed, so one request start gives at most one latency. A second end event
     * without a new start soft-fails and returns null. Example: start 10_000, now 10_350 gives
     * 350.
     */
    private fun computeLatency(map: MutableMap<View, Long>, adAnalyticData: AdAnalyticData, errorCode: AdErrorCode?): Long? {
        if (adAnalyticData.view !is BannerAdView) return null
        val keywordsRequested = map.remove(adAnalyticData.view)
        if (keywordsRequested == null) {
            val errorMessage =
                buildString {
                    append("load time should include this banner")
                    (adAnalyticData.view as BannerAdView).adViewController?.let {
                        getCustomEventClassName(it)?.let { customEvent ->
                            append(" CustomEventClassName = $customEvent")
                        }
                    }
                    errorCode?.let { append(" errorCode = $it") }
                }
            SoftAssert.fail(errorMessage)
            return null
        }
        // Uses the same uptime clock that stored the start, so the value is the elapsed time since
        // the request began.
        val attemptLatency: Long = SystemClock.uptimeMillis() - keywordsRequested
        SoftAssert.assertTrue("Interval can't be negative. Interval = $attemptLatency", attemptLatency >= 0)
        return attemptLatency
    }

    private fun logDebug(msg: String) {
        Timber.tag(TAG).d(msg)
    }

    /**
     * The checks run in order: bundle type, required params, then the criterion. The method
     * returns true only after reporting the impression and null in every other case, never false.
     */
    private fun trackFraudSensor(info: AdCreativeIdBundle?): Boolean? {
        if (info !is FraudSensorInfo) {
            return null
        }
        if (!info.hasRequiredParams()) {
            return null
        }
        if (!fraudSensorCriterion.isFraudSensorEnabled) {
            return null
        }
        logDebug("trackFraudSensorImpression ${info.toStringReport()}")
        fraudSensorManager.get().trackImpression("com.americasbestpics", info, AdType.BANNER)
        return true
    }

    override fun onBannerClicked(adAnalyticData: AdAnalyticData) {
        // A view already in clickedBanners means its tap was tracked, so repeated taps are dropped
        // until onBannerLoaded clears the view. With a null view nothing is stored, so every such
        // click is tracked.
        if (clickedBanners.containsKey(adAnalyticData.view)) {
            return
        }
        logDebug("onBannerClicked $adAnalyticData")
        adInnerEventsTracker.trackAdTapped(
            "banner",
            adAnalyticData.tierName,
            null,
            adAnalyticData.adCreativeIdBundle?.toStringReport(),
            adAnalyticData.adCreativeIdBundle?.adBidId,
            null,
            null,
            adaptiveBannerCriterion.getHeight()
        )
        adAnalyticData.view?.let { clickedBanners[it] = true }
    }

    /**
     * Errors that are not ErrorCause are ignored, and their keyword start time stays in the
     * map.
     */
    override fun onBannerFailed(adAnalyticData: AdAnalyticData) {
        logDebug("onBannerFailed $adAnalyticData")
        val info = adAnalyticData.error
        if (info !is ErrorCause) return
        // Only the keyword start is consumed here. Any network start for the same view stays until
        // a network callback or a load takes it.
        val latency = getKeywordsLatency(adAnalyticData, null)
        latency?.let {
            adInnerEventsTracker.trackAdAttemptFailure(
                "banner",
                it,
                info.toString(),
                null,
                null,
                adaptiveBannerCriterion.getHeight()
            )
        }
    }

    override fun onBannerKeywordsRequested(adAnalyticData: AdAnalyticData) {
        logDebug("onBannerKeywordsRequested")
        // This overwrites any earlier start for the view, so a new request without an end restarts
        // the attempt clock.
        adAnalyticData.view?.let { keywordsRequestedTimes[it] = SystemClock.uptimeMillis() }
    }

    override fun onBannerLoaded(adAnalyticData: AdAnalyticData) {
        // Clearing the click mark lets the first tap on the newly loaded ad be tracked.
        clickedBanners.remove(adAnalyticData.view)
        // Example: keywords requested at 900, network at 1000 and loaded at 1400 give a
        // requested-ok latency of 400 and an attempt-success latency of 500. Both starts are
        // removed.
        val networkLatency = getNetworkLatency(adAnalyticData, null)
        networkLatency?.let {
            logDebug("onBannerLoaded: Ad Requested $adAnalyticData")
            adInnerEventsTracker.trackAdRequestedOk(
                "banner",
                adAnalyticData.tierName,
                it,
                adAnalyticData.adCreativeIdBundle?.toStringReport(),
                adAnalyticData.adCreativeIdBundle?.adBidId,
                null,
                null,
                adaptiveBannerCriterion.getHeight()
            )
        }
        val keywordsLatency = getKeywordsLatency(adAnalyticData, null)
        keywordsLatency?.let {
            logDebug("onBannerLoaded: Ad Attempt $adAnalyticData")
            adInnerEventsTracker.trackAdAttemptSuccess(
                "banner",
                adAnalyticData.tierName,
                it,
                adAnalyticData.adCreativeIdBundle?.toStringReport(),
                adAnalyticData.adCreativeIdBundle?.adBidId,
                null,
                null,
                adaptiveBannerCriterion.getHeight()
            )
        }
    }

    /**
     * Errors that are not ErrorCause return before the network start time is taken.
     */
    override fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData) {
        val error = adAnalyticData.error
        val info = if (error is ErrorCause) error else null
        if (info == null) return
        // The network start is removed even when the event is then dropped for a null or empty
        // tier name. A later end callback for the same view therefore soft-fails.
        val latency = getNetworkLatency(adAnalyticData, null)
        latency?.let {
            val tName = adAnalyticData.tierName
            if (tName != null && tName.isNotEmpty()) {
                logDebug(
                    "onBannerNetworkFailed, creativeId:${adAnalyticData.adCreativeIdBundle?.toStringReport()} $adAnalyticData"
                )
                adInnerEventsTracker.trackAdRequestedFail(
                    "banner",
                    adAnalyticData.tierName,
                    it,
                    adAnalyticData.adCreativeIdBundle?.toStringReport(),
                    adAnalyticData.adCreativeIdBundle?.adBidId,
                    info.errorMessage,
                    null,
                    null,
                    adaptiveBannerCriterion.getHeight()
                )
            }
        }
    }

    override fun onBannerNetworkRequested(adAnalyticData: AdAnalyticData) {
        logDebug("onBannerNetworkRequested $adAnalyticData")
        adAnalyticData.view?.let { networkRequestedTimes[it] = SystemClock.uptimeMillis() }
    }

    override fun onBannerNetworkTimed(adAnalyticData: AdAnalyticData) {
        val networkLatency = getNetworkLatency(adAnalyticData,null)
        networkLatency?.let {
            // Unlike onBannerNetworkFailed, no error type is required here. A null or empty tier
            // name still consumes the start but tracks nothing.
            if (!adAnalyticData.tierName.isNullOrEmpty()) {
                logDebug(
                    "onBannerNetworkTime, creativeId:${adAnalyticData.adCreativeIdBundle?.toStringReport()} $adAnalyticData"
                )
                adInnerEventsTracker.trackAdRequestedTimedout(
                    "banner",
                    adAnalyticData.tierName,
                    it,
                    adAnalyticData.adCreativeIdBundle?.toStringReport(),
                    adAnalyticData.adCreativeIdBundle?.adBidId,
                    null,
                    null,
                    adaptiveBannerCriterion.getHeight()
                )
            }
        }
    }

    override fun onBannerShown(adAnalyticData: AdAnalyticData) {
        logDebug("onBannerShown ${adAnalyticData.tierName}")
        // Fraud sensor reporting runs before the viewed event, and its true-or-null result is
        // passed as that event's fraud sensor flag.
        val isFraudSensorEnabled = trackFraudSensor(adAnalyticData.adCreativeIdBundle)
        adInnerEventsTracker.trackAdViewed(
            "banner",
            adAnalyticData.tierName,
            null,
            isFraudSensorEnabled,
            null,
            adAnalyticData.adCreativeIdBundle?.toStringReport(),
            null,
            adaptiveBannerCriterion.getHeight(),
            null,
            null,
            null
        )
    }

    private companion object {
        private const val TAG = "InHouseBannerAdsAnalytics"
    }
}

/*
 * Turns native ad lifecycle callbacks into analytics events: requests, loads, network failures and
 * timeouts, impressions, clicks, expiry, loss, revenue and invalid VAST XML. Two weak-keyed maps
 * hold start times taken from the uptime clock. onNativeAdRequested and onNativeAdNetworkRequested
 * write a start time, and the matching completion callbacks read and clear it to compute a
 * duration. A completion with no start time raises a soft assertion and sends no event, so a start
 * callback must come before its completion. Impressions may also be reported to a fraud sensor
 * manager, which is resolved lazily, when the criterion enables it.
 */
package mobi.garlavel.main.ad

import android.os.SystemClock
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.AdType
import co.`milavia`.bricks.ads.FraudSensorInfo
import co.`milavia`.bricks.ads.manager.IFraudSensorManager
import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeErrorInfo
import com.common.interfaces.isCommentsOrReplies
import com.common.models.NativeRevenueData
import dagger.Lazy
import java.util.Locale
import java.util.WeakHashMap
import javax.inject.Inject
import mobi.garlavel.ads.criterions.FraudSensorCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.gallery.TrackingValueProvider
import timber.log.Timber

class NativeAdAnalytics @Inject constructor(
    private val adEventsTracker: AdInnerEventsTracker,
    private val trackingValueProvider: TrackingValueProvider,
    private val fraudSensorCriterion: FraudSensorCriterion,
    private val fraudSensorManager: Lazy<IFraudSensorManager>,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics
) : NativeAdEventsListener {

    /**
     * Network request start times per ad instance, written by onNativeAdNetworkRequested and
     * removed by the load, network-failure and timeout callbacks; weak keys let an entry disappear
     * once its instance is no longer referenced elsewhere.
     */
    private val loadStartTimes = WeakHashMap<ICustomEventNative, Long>()
    /**
     * Overall request start times keyed by a nullable string. WeakHashMap accepts a null key, so a
     * null placement gets its own slot.
     */
    private val requestStartTimesByPlacement = WeakHashMap<String?, Long?>()

    /**
     * Returns the time elapsed since a start time taken from the same uptime clock, for example a
     * start of 1000 read at 1450 gives 450. A null start only triggers a soft failure and returns
     * null, which callers treat as "send no event".
     */
    private fun measureElapsed(loadStartTimeInMillis: Long?): Long? {
        if (loadStartTimeInMillis == null) {
            SoftAssert.fail("load time should include this customEventNative")
            return null
        }

        val elapsedRealtime = SystemClock.uptimeMillis()
        val interval = elapsedRealtime - loadStartTimeInMillis
        SoftAssert.assertTrue("Interval can't be negative. Interval = $interval", interval >= 0)
        return interval
    }

    /**
     * Removes the start time while reading it, so a second completion for the same instance
     * without a new request finds null and is not tracked.
     */
    private fun takeLoadElapsed(customEventNative: ICustomEventNative): Long? {
        return measureElapsed(loadStartTimeInMillis = loadStartTimes.remove(customEventNative))
    }

    /**
     * Comment and reply source types report the source type's own placement; every other source
     * reports the instance's adPlacement, and a null instance gives null.
     */
    private fun resolvePlacement(customEventNative: ICustomEventNative?): String? {
        if (customEventNative == null) return null
        return if (customEventNative.nativeAdSourceType.isCommentsOrReplies()) {
            customEventNative.nativeAdSourceType.placement
        } else {
            customEventNative.adPlacement
        }
    }

    /**
     * The entry is overwritten with null instead of removed. A repeated read for the same key
     * therefore hits the soft failure in measureElapsed and returns null.
     */
    private fun takeRequestElapsed(placement: String?): Long? {
        val elapsed = measureElapsed(loadStartTimeInMillis = requestStartTimesByPlacement[placement])
        requestStartTimesByPlacement[placement] = null
        return elapsed
    }

    private fun logDebug(message: String) {
        Timber.tag("AdsTagNativeAnalytics").d(message)
    }

    /**
     * Returns true only after an impression was sent to the fraud sensor. It returns null when the
     * bundle is not fraud sensor info, lacks required parameters, or the sensor is disabled; it
     * never returns false.
     */
    private fun trackFraudImpression(info: AdCreativeIdBundle?): Boolean? {
        if (info !is FraudSensorInfo) return null
        if (!info.hasRequiredParams()) return null
        if (!fraudSensorCriterion.isFraudSensorEnabled) return null
        fraudSensorManager.get().trackImpression("com.americasbestpics", info, AdType.NATIVE)
        return true
    }

    override fun onNativeAdAttemptSuccess(
        customEventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String
    ) {
        val knish = customEventNative.adCreativeIdBundle?.toStringReport()
        val adCreativeIdBundle = customEventNative.adCreativeIdBundle
        // Looked up by cacheAdUnit, so this only yields a duration when onNativeAdRequested stored
        // a time under that same string.
        val requestElapsed = takeRequestElapsed(customEventNative.cacheAdUnit)
        requestElapsed?.let {
            logDebug("onNativeAdAttemptSuccess $tierName $adType")
            adEventsTracker.trackAdAttemptSuccess(
                customEventNative.nativeAdSourceType.sourceName,
                tierName,
                it,
                knish,
                adCreativeIdBundle?.adBidId,
                resolvePlacement(customEventNative),
                customEventNative.cacheAdUnit
            )
        }
    }

    /**
     * Dropping every pending start time means completions that arrive after this call find no
     * start and send no events.
     */
    override fun onNativeAdCleared() {
        requestStartTimesByPlacement.clear()
        loadStartTimes.clear()
    }

    override fun onNativeAdClicked(
        customEventNative: ICustomEventNative?,
        adType: NativeAdType,
        tierName: String
    ) {
        val adCreativeIdBundle = customEventNative?.adCreativeIdBundle
        logDebug("onNativeAdClicked: $tierName")
        // Unlike the timed events, a click is always tracked, and "native" stands in as the ad
        // type when there is no instance.
        adEventsTracker.trackAdTapped(
            customEventNative?.nativeAdSourceType?.sourceName ?: "native",
            tierName,
            trackingValueProvider.category,
            adCreativeIdBundle?.toStringReport(),
            adCreativeIdBundle?.adBidId,
            resolvePlacement(customEventNative),
            customEventNative?.cacheAdUnit,
            layoutType = customEventNative?.layoutType
        )
    }

    override fun onNativeAdExpired(customEventNative: ICustomEventNative?, tierName: String) {
        val format = customEventNative?.nativeAdSourceType?.sourceName ?: ""
        val placement = resolvePlacement(customEventNative)
        logDebug("Track Ad Expired: tiername: $tierName, adType: $format, placement: $placement")
        adEventsTracker.trackAdExpired(
            format,
            tierName,
            placement,
            customEventNative?.cacheAdUnit
        )
    }

    override fun onNativeAdFailed(errorInfo: NativeErrorInfo) {
        // Looked up by the error's detailMessage, which is also sent as the ad unit; without a
        // stored time under that string the failure is only logged.
        val elapsed = takeRequestElapsed(errorInfo.detailMessage)
        logDebug("onNativeAdFailed: ${errorInfo.nativeErrorCode} ${errorInfo.nativeErrorCode.name}")
        elapsed?.let {
            logDebug("onNativeAdFailed: ${errorInfo.nativeErrorCode.name}")
            adEventsTracker.trackAdAttemptFailure(
                errorInfo.adSourceType?.sourceName ?: "native",
                it,
                errorInfo.toString(),
                adUnit = errorInfo.detailMessage
            )
        }
    }

    override fun onNativeAdImpressed(
        customEventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String,
        adCreativeIdBundle: AdCreativeIdBundle?
    ) {
        // Called before the viewed event is built, so the viewed event can carry whether the fraud
        // sensor impression was tracked.
        val fraudSensorImpressionTracked = trackFraudImpression(adCreativeIdBundle)
        val placement = resolvePlacement(customEventNative)
        logDebug("Track Ad Viewed: $tierName, placement: $placement")
        adEventsTracker.trackAdViewed(
            adType = customEventNative.nativeAdSourceType.sourceName,
            tierName = tierName,
            feedName = trackingValueProvider.category,
            fraudSensorTracked = fraudSensorImpressionTracked,
            placement = placement,
            adId = adCreativeIdBundle?.toStringReport(),
            adUnit = customEventNative.cacheAdUnit,
            layoutType = customEventNative.layoutType
        )
    }

    override fun onNativeAdLoaded(
        customEventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String
    ) {
        val knish = customEventNative.adCreativeIdBundle?.toStringReport()
        val adCreativeIdBundle = customEventNative.adCreativeIdBundle
        // Load duration is measured from onNativeAdNetworkRequested for this same instance, not
        // from the placement-level request time.
        takeLoadElapsed(customEventNative)?.let {
            logDebug("onNativeAdLoaded $tierName $it")
            adEventsTracker.trackAdRequestedOk(
                customEventNative.nativeAdSourceType.sourceName,
                tierName,
                it,
                knish,
                adCreativeIdBundle?.adBidId,
                resolvePlacement(customEventNative),
                customEventNative.cacheAdUnit
            )
        }
    }

    override fun onNativeAdLost(customEventNative: ICustomEventNative?, tierName: String) {
        val format = customEventNative?.nativeAdSourceType?.sourceName ?: ""
        // Uses adPlacement directly rather than resolvePlacement, so comment and reply sources
        // report the instance's placement here.
        val placement = customEventNative?.adPlacement
        logDebug("Track Ad Lost: tiername: $tierName, adType: $format, placement: $placement")
        adEventsTracker.trackAdLost(format, tierName, placement, customEventNative?.cacheAdUnit)
    }

    override fun onNativeAdNetworkFailed(
        customEventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String,
        errorInfo: NativeErrorInfo
    ) {
        // The return inside the block exits the whole method. An empty tier name therefore sends
        // no event, but the start time has already been removed.
        takeLoadElapsed(customEventNative)?.let { elapsedTime ->
            if (tierName.isEmpty()) return
            logDebug("onNativeAdNetworkFailed $tierName ${errorInfo.detailMessage}")
            val adCreativeIdBundle = customEventNative.adCreativeIdBundle
            adEventsTracker.trackAdRequestedFail(
                customEventNative.nativeAdSourceType.sourceName,
                tierName,
                elapsedTime,
                adCreativeIdBundle?.toStringReport(),
                adCreativeIdBundle?.adBidId,
                errorInfo.toString(),
                resolvePlacement(customEventNative),
                customEventNative.cacheAdUnit
            )
        }
    }

    override fun onNativeAdNetworkRequested(
        customEventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String
    ) {
        logDebug("onNativeAdNetworkRequested $tierName")
        // A repeated request for the same instance overwrites the earlier start, so the next
        // completion measures from the latest request.
        loadStartTimes[customEventNative] = SystemClock.uptimeMillis()
    }

    override fun onNativeAdNetworkTimed(
        customEventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String
    ) {
        // Same flow as onNativeAdNetworkFailed: the start time is taken first, then an empty tier
        // name skips tracking.
        takeLoadElapsed(customEventNative)?.let { elapsedTime ->
            if (tierName.isEmpty()) return
            logDebug("onNativeAdNetworkTimed $tierName")
            val adCreativeIdBundle = customEventNative.adCreativeIdBundle
            adEventsTracker.trackAdRequestedTimedout(
                customEventNative.nativeAdSourceType.sourceName,
                tierName,
                elapsedTime,
                adCreativeIdBundle?.toStringReport(),
                adCreativeIdBundle?.adBidId,
                resolvePlacement(customEventNative),
                customEventNative.cacheAdUnit
            )
        }
    }

    override fun onNativeAdRequested(placement: String?) {
        logDebug("onNativeAdRequested")
        requestStartTimesByPlacement[placement] = SystemClock.uptimeMillis()
    }

    override fun onNativeAdRevenue(
        customEventNative: ICustomEventNative?,
        tierName: String?,
        adCreativeIdBundle: AdCreativeIdBundle?,
        nativeRevenueData: NativeRevenueData?,
        adSource: String?
    ) {
        // Revenue comes only from the bundle; nativeRevenueData supplies just the bid and floor
        // values below.
        val revenue = adCreativeIdBundle?.revenuePerView

        // The ad type is picked by precedence: the instance's source name, then adSource, then the
        // bundle's source type, and finally the lowercased NATIVE ad type. For example, with no
        // instance and adSource "x" the format is "x".
        val format = when {
            customEventNative != null -> customEventNative.nativeAdSourceType.sourceName
            adSource != null -> adSource
            adCreativeIdBundle != null -> adCreativeIdBundle.nativeAdSourceType
            else -> AdType.NATIVE.toString().lowercase(Locale.getDefault())
        }

        // A missing or negative revenue, or a bundle flagged for unsupported precision, is
        // reported here. A non-negative revenue with unsupported precision is still tracked as
        // revenue below.
        if (revenue == null || revenue < 0 || adCreativeIdBundle.hasUnsupportedPrecision()) {
            adEventsTracker.trackUnsupportedPrecision(
                format,
                adCreativeIdBundle?.revenuePrecisionType.orEmpty(),
                tierName,
                revenue,
                trackingValueProvider.category,
                experimentsAnalytics.getAllEnabledExperiments(),
                resolvePlacement(customEventNative),
                customEventNative?.cacheAdUnit
            )
        }

        if (revenue == null || revenue < 0) return
        val proprietaryAppsDemandPartnerRevenue = revenue
        // Maximum bid, last-action maximum bid and dynamic floor are each divided by 1000 before
        // sending, and stay null when the revenue data or the field is missing.
        adEventsTracker.trackAdRevenue(
            format,
            tierName,
            proprietaryAppsDemandPartnerRevenue,
            trackingValueProvider.category,
            maxBidPrice = nativeRevenueData?.maxBidPrice?.div(1000),
            maxBidPriceLastAction = nativeRevenueData?.maxBidPriceLastAction?.div(1000),
            experiments = experimentsAnalytics.getAllEnabledExperiments(),
            placement = resolvePlacement(customEventNative),
            dynamicFloorApplovin = nativeRevenueData?.dynamicCpmFloor?.div(1000),
            adUnit = customEventNative?.cacheAdUnit,
            layoutType = customEventNative?.layoutType
        )
    }

    override fun onNativeVastInvalidXml(
        eventNative: ICustomEventNative?,
        tierName: String,
        vastXml: String
    ) {
        // An empty format is sent when there is no instance; the raw VAST XML is passed through
        // unchanged.
        val format = eventNative?.nativeAdSourceType?.sourceName ?: ""
        logDebug("Track Invalid Vast Xml: tiername: $tierName, adType: $format")
        adEventsTracker.trackIncorrectVastXml(format, tierName, vastXml)
    }
}

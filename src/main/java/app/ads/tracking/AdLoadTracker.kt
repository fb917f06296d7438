/*
 * Reports ad load, show and revenue events to the ad event reporter, timing loads with one shared
 * start stamp. trackRepeatedRequest sets loadStartTime from the uptime clock. trackAdLoaded,
 * trackAdLoadFailed or trackLoadCancelled then measure the elapsed time through measureLoadTime,
 * send their events and reset the stamp to 0, so each request should be paired with one of them.
 * Tier labels come from TierNameFormatter with the type mapped to a display name, and only
 * "app_open" and "interstitial" are accepted. trackRevenue converts values by precision type
 * before reporting them.
 */
package app.ads.tracking

import android.os.SystemClock
import app.analytics.ads.AdEventReporter
import app.assertion.SoftAssert
import ads.core.TierNameFormatter
import javax.inject.Provider
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import logging3.AdsLogger
import mobi.garlavel.helpers.VersionNameProvider
import pixalate.PixalateAnalytics

class AdLoadTracker(

    private val adInnerEventsTracker: AdEventReporter,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val pixalatePostbidAnalytics: Provider<PixalateAnalytics>

) {
    /**
     * 0 means no load is being timed. Other values come from SystemClock.uptimeMillis and are only
     * compared against that same clock.
     */
    private var loadStartTime: Long = 0L
    /**
     * Holds wall-clock time, a different clock from the one loadStartTime uses.
     */
    private var lastRequestTime: Long = 0L

    /**
     * A zero start means no request was stamped, so it soft-fails and returns null, and callers
     * skip their timed events. Otherwise it returns the elapsed milliseconds, soft-failing at 50
     * 000 or more but still returning the value. For example, a start of 10 000 with uptime at 13
     * 500 gives 3 500.
     */
    private fun measureLoadTime(startTime: Long, wasFail: Boolean, errorInfo: String?, type: String): Long? {
        return when {
            startTime == 0L -> {
                val error = "$type load time is 0, wasFail: $wasFail, error: $errorInfo"
                SoftAssert.fail(error)
                null
            }
            else -> {
                val loadTime = SystemClock.uptimeMillis() - startTime
                if (loadTime >= 50_000L) {
                    val error = "$type load time is higher then 50000 , wasFail: $wasFail, error: $errorInfo"
                    SoftAssert.fail(error)
                }
                loadTime
            }
        }
    }

    /**
     * Gets the analytics from the provider on each call. When it is enabled, an impression tagged
     * with the given label is recorded and the resulting impression id is returned; otherwise the
     * result is null.
     */
    private fun getTierName(tierName: String?): String? {
        val pixalate = pixalatePostbidAnalytics.get()
        return if (pixalate.isEnabled()) {
            pixalate.trackImpression(
                "com.example.gallery", VersionNameProvider.versionName,
                "GalleryV", tierName
            )
            pixalate.impressionId
        } else {
            null
        }
    }

    /**
     * Any other type throws. Every label passes through here, so each tracking call that builds a
     * label throws too.
     */
    private fun toDisplayName(type: String): String {
        val displayName = when (type) {
            "app_open" -> "AppOpen"
            "interstitial" -> "Interstitial"
            else -> {
                val error = "Doesn't support type: $type"
                throw RuntimeException(error)
            }
        }
        return displayName
    }

    private fun getAdapterLabel(
        adapterName: String?,
        type: String,
        isCustomBidding: Boolean,
        isMaxMediation: Boolean
    ): String {
        return TierNameFormatter.buildTierName(adapterName, toDisplayName(type), isCustomBidding, isMaxMediation)
    }

    /**
     * Forwards the label and ids to the reporter, and neither reads nor resets loadStartTime.
     */
    fun trackAdRequest(
        adPlacement: String,
        adapterName: String?,
        type: String,
        adId: String? = null,
        isMaxMediation: Boolean = false,
        isCustomBidding: Boolean
    ) {
        val adsTierName = getAdapterLabel(adapterName, type, isCustomBidding, isMaxMediation)

        adInnerEventsTracker.reportAdTapped(
            adType = type,
            tierName = adsTierName,
            adId = adId,
            placement = adPlacement
        )
    }

    fun trackAdLoaded(
        adPlacement: String,
        adapterName: String?,
        latency: Long?,
        type: String,
        adId: String? = null,
        isCustomBidding: Boolean,
        isMaxMediation: Boolean = false,
    ) {
        // A supplied latency takes precedence only for the attempt event, and the requested event
        // always uses the measured time. With a latency of 800 and a measured 1 200, they report
        // 800 and 1 200.
        measureLoadTime(loadStartTime, false, null, type)?.let {
            adInnerEventsTracker.reportAdAttemptSuccess(
                adType = type,
                tierName = getAdapterLabel(adapterName, type, isCustomBidding, isMaxMediation),
                tookMs = latency ?: it,
                adId = adId,
                placement = adPlacement
            )

            adInnerEventsTracker.reportAdRequestedSuccess(
                adType = type,
                tierName = getAdapterLabel(adapterName, type, isCustomBidding, isMaxMediation),
                tookMs = it,
                adId = adId,
                placement = adPlacement
            )
        }
        // The reset runs even when measurement returned null, so a stray completion does not carry
        // into the next request.
        loadStartTime = 0L
    }

    fun trackAdLoadFailed(
        adPlacement: String,
        errorInfo: String?,
        errorInfoMessage: String?,
        type: String,
        latencyMs: Long?,
        adapterName: String?,
        isMaxMediation: Boolean = false,
        isCustomBidding: Boolean
    ) {
        // Mirrors trackAdLoaded with the precedence swapped: the attempt event uses the measured
        // time, and the requested event uses latencyMs when it is supplied.
        measureLoadTime(loadStartTime, true, errorInfo, type)?.let { timeAttempt ->
            val time = (latencyMs ?: timeAttempt)

            adInnerEventsTracker.reportAdAttempt(
                adType = type,
                tookMs = timeAttempt,
                errorMessage = errorInfoMessage,
                placement = adPlacement
            )

            // Without an adapter name, only the attempt event is sent. The return exits the whole
            // function, so the reset must happen here because the one at the end is skipped.
            adapterName ?: run { loadStartTime = 0L; return }

            adInnerEventsTracker.reportAdRequested(
                type,
                getAdapterLabel(adapterName, type, isCustomBidding, isMaxMediation),
                tookMs = time,
                errorMessage = errorInfoMessage,
                placement = adPlacement
            )
        }
        loadStartTime = 0L
    }

    fun trackRepeatedRequest(type: String) {
        // A nonzero stamp means the previous request was never completed. The assert flags that,
        // and timing restarts from this call.
        SoftAssert.assertTrue("multiple network request for $type ads", loadStartTime == 0L)
        loadStartTime = SystemClock.uptimeMillis()
    }

    /**
     * Sends only an attempt event with the measured time, never a requested event.
     */
    fun trackLoadCancelled(adPlacement: String, type: String, errorMessage: String? = "Cancelled by timeout") {
        measureLoadTime(loadStartTime, true, null, type)?.let {
            adInnerEventsTracker.reportAdAttempt(
                adType = type,
                tookMs = it,
                errorMessage = errorMessage,
                placement = adPlacement
            )
        }
        loadStartTime = 0L
    }

    fun trackRevenue(
        adPlacement: String,
        adValue: Double,
        adValuePrecisionType: Int?,
        adapterName: String?,
        type: String,
        isMaxMediation: Boolean = false,
        isCustomBidding: Boolean
    ) {
        var revenue = adValue
        // MAX mediation on the "on_start" placement reports the value without conversion
        if (!isMaxMediation || adPlacement != "on_start") {
            // Types 1, 2 and 3 divide by one million, so 2 500 000 becomes 2.5, and type 1 also
            // soft-fails before still reporting. Type 0 sends an unsupported-precision event
            // instead of revenue. Any other value, including null, soft-fails. Both of those cases
            // return without a revenue event.
            when (adValuePrecisionType) {
                // estimated
                1 -> {
                    SoftAssert.fail("$type precision type is ESTIMATED, original value: $adValue")
                    AdsLogger.logOnAdStart("Revenue: ESTIMATED original $adValue")
                    revenue = adValue / 1000_000
                }
                // publisher provided, precise
                2, 3 -> {
                    AdsLogger.logOnAdStart("Revenue: PUBLISHER_PROVIDED, PRECISE original $adValue")
                    revenue = adValue / 1000_000
                    AdsLogger.logOnAdStart("Revenue:PUBLISHER_PROVIDED,PRECISE $revenue")
                }
                // unknown
                0 -> {
                    val error = "$type precision type is UNKNOWN, original value: $adValue"
                    SoftAssert.fail(error)
                    adInnerEventsTracker.reportUnsupportedPrecision(
                        type = type,
                        precision = "publisher defined",
                        tierName = getAdapterLabel(adapterName, type, isCustomBidding, isMaxMediation),
                        experiments = experimentsAnalytics.getAllEnabledExperiments(),
                        placement = adPlacement
                    )
                    return
                }
                else -> {
                    SoftAssert.fail("Precision type for $type is not correct")
                    return
                }
            }
        }

        adInnerEventsTracker.reportAdRevenue(
            type = type,
            tierName = getAdapterLabel(adapterName, type, isCustomBidding, isMaxMediation),
            revenue = revenue,
            experiments = experimentsAnalytics.getAllEnabledExperiments(),
            placement = adPlacement
        )
    }


    fun markRequestTime() {
        lastRequestTime = System.currentTimeMillis()
    }

    /**
     * Unlike the timed methods, the duration here comes from the caller and loadStartTime is left
     * untouched.
     */
    fun trackLoadResult(adPlacement: String, type: String, adapterName: String?,
                        tookMs: Long, errorMessage: String?, isMaxMediation: Boolean = false,
                        isCustomBidding: Boolean) {
        adInnerEventsTracker.reportAdRequested(
            adType = type,
            tierName = getAdapterLabel(adapterName, type, isCustomBidding, isMaxMediation),
            tookMs = tookMs,
            errorMessage = errorMessage,
            placement = adPlacement
        )
    }

    fun trackAdShown(
        adPlacement: String,
        adapterName: String?,
        type: String,
        adId: String? = null,
        isMaxMediation: Boolean = false,
        viewedType: String? = null,
        appOpened: String? = null,
        isCustomBidding: Boolean
    ) {
        val adapterLabel = getAdapterLabel(adapterName, type, isCustomBidding, isMaxMediation)
        // Despite its name, this holds the anti-fraud impression id, which is null when that
        // analytics is disabled. The formatted label is what gets sent as tierName.
        val tierName = getTierName(adapterLabel)

        adInnerEventsTracker.reportAdViewed(type,
            tierName = adapterLabel,
            antifraudProvider = tierName,
            placement = adPlacement,
            adId = adId,
            appOpenedType = appOpened,
            viewedType = viewedType
        )
    }

    companion object
}

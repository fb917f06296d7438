/*
 * Turns fullscreen ad lifecycle callbacks (request, load, failure, timeout, click, show, paid,
 * reward) into AdInnerEventsTracker events, each with a tier name built from adapter, ad type and
 * mediation flag. Load timing depends on the shared requestStartTime field.
 * onFullscreenAdNetworkRequested must come before the loaded, network-failed or timed-out
 * callback, which measure elapsed uptime from it and then reset it to zero. If no request was
 * recorded, those callbacks soft-assert and send no timing events. Revenue is divided by
 * REVENUE_DIV and sent with the enabled experiments.
 */
package mobi.garlavel.interstitial

import android.os.SystemClock

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.app.logs.logAdOnStart

import com.miteza.util.TiernameFactory

import javax.inject.Inject

import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig

import timber.log.Timber

/**
 * Each instance tracks one pending request at a time, because requestStartTime is a single field.
 */
class FullscreenAdAnalytics @Inject constructor(
    private val adInnerEventsTracker: AdInnerEventsTracker,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val admobAppOpenSeparatedActivityConfig: AppOpenSeparatedActivityConfig,
) {

    /**
     * Uptime in milliseconds when the pending request started; 0 means none is pending. Each
     * completion callback resets it.
     */
    private var requestStartTime = 0L
    /**
     * Set from wall-clock time, unlike requestStartTime, which uses uptime.
     */
    private var progressStartTime = 0L

    fun onFullscreenAdClicked(
        adPlacement: String,
        adapterName: String?,
        type: String,
        adId: String? = null,
        isMaxMediation: Boolean = false,
    ) {
        adInnerEventsTracker.trackAdTapped(type, buildTiername(adapterName, type, isMaxMediation), adId = adId, placement = adPlacement)
    }

    fun onFullscreenAdLoaded(adPlacement: String, adapterName: String?, latency: Long?, type: String, adId: String? = null, isMaxMediation: Boolean = false) {
        // Null timing skips both events. Requested-ok prefers the network-reported latency, while
        // attempt-success always uses the measured time. Example: request at uptime 1000, load at
        // 1800 with latency null, so both get 800.
        measureLoadTime(requestStartTime, false, null, type)?.let { tookMs ->
            adInnerEventsTracker.trackAdRequestedOk(
                type, buildTiername(adapterName, type, isMaxMediation), latency ?: tookMs, adId = adId, placement = adPlacement
            )
            adInnerEventsTracker.trackAdAttemptSuccess(
                type, buildTiername(adapterName, type, isMaxMediation), tookMs, adId = adId, placement = adPlacement
            )
        }
        // Reached only if buildTiername did not throw inside the let block; an unsupported type
        // leaves the start time set.
        requestStartTime = 0L
    }

    fun onFullscreenAdNetworkFailed(
        adPlacement: String,
        errorInfo: String?,
        errorInfoMessage: String?,
        type: String,
        latencyMs: Long?,
        adapterName: String?,
        isMaxMediation: Boolean = false,
    ) {
        // Attempt-failure is sent whenever timing exists. Requested-fail also needs a non-null
        // adapterName, and it uses latencyMs when given, otherwise the measured time.
        measureLoadTime(requestStartTime, true, errorInfo, type)?.let { tookMs ->
            val latency = latencyMs ?: tookMs
            adInnerEventsTracker.trackAdAttemptFailure(
                type, tookMs, errorMessage = errorInfoMessage, placement = adPlacement,
            )
            if (adapterName == null) requestStartTime = 0L
            else {
                adInnerEventsTracker.trackAdRequestedFail(
                    type, buildTiername(adapterName, type, isMaxMediation), latency, errorMessage = errorInfoMessage, placement = adPlacement
                )
            }
        }
        requestStartTime = 0L
    }

    fun onFullscreenAdNetworkRequested(type: String) {
        // Only reports overlap; the earlier start time is still overwritten, so the next
        // measurement runs from this call.
        SoftAssert.assertFalse("multiple network request for $type ads", requestStartTime != 0L)
        requestStartTime = SystemClock.uptimeMillis()
    }

    /**
     * Sends only attempt-failure, with CANCELED_BY_TIMEOUT as the default message, and never
     * requested-fail.
     */
    fun onFullscreenAdNetworkTimedOut(adPlacement: String, type: String, errorMessage: String? = CANCELED_BY_TIMEOUT) {
        measureLoadTime(requestStartTime, true, null, type)?.let { tookMs ->
            adInnerEventsTracker.trackAdAttemptFailure(
                type, tookMs, errorMessage = errorMessage, placement = adPlacement
            )
        }
        requestStartTime = 0L
    }

    fun onFullscreenAdPaid(adPlacement: String, adValue: Double, adValuePrecisionType: Int?, adapterName: String?, type: String, isMaxMediation: Boolean = false) {
        val revenue: Double
        // Types 1, 2 and 3 produce revenue, and type 1 also soft-fails. Type 0 sends an
        // unsupported-precision event and other values only soft-fail; neither sends revenue.
        // Example: adValue 2_500_000 with type 3 gives 2.5.
        when (adValuePrecisionType) {
            // estimated
            1 -> {
                SoftAssert.fail("$type precision type is ESTIMATED, original value: $adValue")
                logAdOnStart("Revenue: ESTIMATED original $adValue")
                // The estimated value is still reported after the soft failure.
                revenue = adValue / REVENUE_DIV
            }
            // publisher provided, precise
            2,
            3 -> {
                logAdOnStart("Revenue: PUBLISHER_PROVIDED, PRECISE original $adValue")
                revenue = adValue / REVENUE_DIV
                logAdOnStart("Revenue:PUBLISHER_PROVIDED,PRECISE $revenue")
            }
            // unknown
            0 -> {
                SoftAssert.fail("$type precision type is UNKNOWN, original value: $adValue")
                adInnerEventsTracker.trackUnsupportedPrecision(
                    type, "publisher defined", buildTiername(adapterName, type, isMaxMediation), experiments = experimentsAnalytics.getAllEnabledExperiments(), placement = adPlacement
                )
                return
            }
            else -> {
                SoftAssert.fail("Precision type for $type is not correct")
                return
            }
        }

        adInnerEventsTracker.trackAdRevenue(
            type,
            buildTiername(adapterName, type, isMaxMediation),
            revenue,
            experiments = experimentsAnalytics.getAllEnabledExperiments(),
            placement = adPlacement
        )
    }

    fun onFullscreenAdProgressStarted() {
        progressStartTime = System.currentTimeMillis()
    }

    /**
     * Uses the caller's tookMs and leaves requestStartTime unchanged.
     */
    fun onFullscreenAdRequestedFail(
        adPlacement: String,
        type: String,
        adapterName: String?,
        tookMs: Long,
        errorMessage: String?,
        isMaxMediation: Boolean = false
    ) {
        adInnerEventsTracker.trackAdRequestedFail(
            type, buildTiername(adapterName, type, isMaxMediation), tookMs, errorMessage = errorMessage, placement = adPlacement
        )
    }

    /**
     * The tier name comes from the fixed adapter "Admob" and type "interstitial", not from the
     * parameters.
     */
    fun onFullscreenAdRewarded(adPlacement: String, adId: String?, adUnit: String) {
        adInnerEventsTracker.trackAdRewarded(
            buildTiername("Admob", "interstitial", false),
            adId = adId,
            placement = adPlacement,
            adUnit = adUnit
        )
    }

    fun onFullscreenAdShown(
        adPlacement: String,
        adapterName: String?,
        type: String,
        adId: String? = null,
        isMaxMediation: Boolean = false,
        viewedType: String? = null,
        appOpened: String? = null
    ) {
        // viewedType and appOpened are passed through as given; the PROPERTIES_VIEW_TYPE_* and
        // APP_OPENED_TYPE_* constants are values callers can supply.
        adInnerEventsTracker.trackAdViewed(
            adType = type,
            tierName = buildTiername(adapterName, type, isMaxMediation),
            placement = adPlacement,
            adId = adId,
            appOpenedType = appOpened,
            viewedType = viewedType
        )
    }

    fun trackMoreMemesButtonTapped(feed: String?) {
        Timber.tag("InterstitialAction").d("Отправка MoreMemesButtonTapped Event feed = $feed")
        adInnerEventsTracker.trackMoreMemesButtonTapped(feed)
    }

    fun trackMoreMemesScreenShown(feed: String?) {
        Timber.tag("InterstitialAction").d("Отправка MoreMemesScreenShown Event feed = $feed")
        adInnerEventsTracker.trackMoreMemesScreenShown(feed)
    }

    /**
     * The ad type, tier name and placement "on_button" are fixed; only the feed name and
     * retryPosition vary.
     */
    fun trackMoreMemesScreenSkipped(feedName: String?, retryPosition: Long) {
        Timber.tag("InterstitialAction").d("Отправка MoreMemesScreenSkipped Event feed = $feedName")
        adInnerEventsTracker.trackMoreMemesScreenSkipped(
            adType = "interstitial",
            tierName = buildTiername("Admob", "interstitial", false),
            feedName = feedName,
            placement = "on_button",
            retryPosition = retryPosition
        )
    }

    /**
     * Returns elapsed uptime, or null when startTime is 0. Durations of ASSERT_TOOK_MS or more
     * soft-fail but are still returned: a 60_000 ms load returns 60000.
     */
    private fun measureLoadTime(startTime: Long, wasFail: Boolean, errorInfo: String?, type: String): Long? {
        if (startTime == 0L) {
            SoftAssert.fail("$type load time is 0, wasFail: $wasFail, error: $errorInfo")
            return null
        }
        return SystemClock.uptimeMillis().minus(startTime).also { tookMs ->
            if (tookMs >= ASSERT_TOOK_MS) {
                SoftAssert.fail("$type load time is higher then $ASSERT_TOOK_MS , wasFail: $wasFail, error: $errorInfo")
            }
        }
    }

    /**
     * The ad type is mapped by toAdTypeName first, so an unsupported type throws before the
     * factory is called.
     */
    private fun buildTiername(adapterName: String?, type: String, isMaxMediation: Boolean): String? {
        return TiernameFactory.provideInterstitialTiername(
            adapterName,
            type.toAdTypeName(),
            true,
            isMaxMediation
        )
    }

    /**
     * The exception reaches every public method that builds a tier name, for example
     * onFullscreenAdClicked with type "banner".
     */
    private fun String.toAdTypeName(): String {
        return when (this) {
            "interstitial" -> "Interstitial"
            "rewarded" -> "Rewarded"
            "app_open" -> "AppOpen"
            else -> throw RuntimeException("Doesn't support type: $this")
        }
    }

    /**
     * Shared with callers: the timeout message, revenue divisor, slow-load threshold and view/open
     * type labels.
     */
    companion object {
        const val CANCELED_BY_TIMEOUT = "Cancelled by timeout"
        const val REVENUE_DIV = 1_000_000
        const val ASSERT_TOOK_MS = 50_000
        const val PROPERTIES_VIEW_TYPE_CACHE = "cache"
        const val PROPERTIES_VIEW_TYPE_REALTIME = "realtime_load"
        const val APP_OPENED_TYPE_COLD = "cold"
        const val APP_OPENED_TYPE_WARM = "warm"
    }
}

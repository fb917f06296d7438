/*
 * Turns banner ad lifecycle callbacks into analytics reports and log lines, and measures two load
 * durations for each banner view. Start callbacks write the current uptime into one of two weak
 * maps keyed by the view. Later outcome callbacks read and remove that value through getAdLoadTime
 * to get the elapsed milliseconds, so a start must come before its outcome on the same view, or
 * the outcome is dropped with a soft assert. Shown events also feed the optional Pixalate and
 * fraud sensor trackers, whose ids are joined into one antifraud field, and a per-view flag stops
 * a tap from being counted twice.
 */
package ad.container

import android.os.SystemClock
import android.view.View
import ads.core2.AdAnalyticData
import ads.core2.AdAnalyticsListener
import ads.core2.AdConfig
import ads.core2.AdFormat2
import ads.nativead.NativeAdInfo
import app.ads.banner.BannerAdView
import app.analytics.ads.AdEventReporter
import app.assertion.SoftAssert
import app.banner.BannerAdController
import app.config2.ProjectModules
import javax.inject.Provider
import mobi.garlavel.ads.criterions.FraudSensorCriterion
import fraudsensor.FraudSensorManager
import miteza.error.AdErrorCode
import miteza.error.ErrorCause
import java.util.WeakHashMap
import logging.LogManager2
import pixalate.PixalateAnalytics

internal class BannerAdsAnalytics(
    adInnerEventsTracker: AdEventReporter,
    private val fraudSensorCriterion: FraudSensorCriterion,
    private val fraudSensorManager: Provider<FraudSensorManager>,
    private val pixalatePostbidAnalytics: Provider<PixalateAnalytics>,
) : AdAnalyticsListener {

    private val innerEventsTracker = adInnerEventsTracker
    /**
     * Keywords-load start times, written by onAdExpired and consumed by onAdError and onSuccess;
     * weak keys let a discarded view drop its entry.
     */
    private val keywordsLoadStartMap: WeakHashMap<View?, Long> = WeakHashMap()
    /**
     * Network-load start times, written by onStart (a repeat call overwrites the value) and
     * consumed by onFail, onAdInfo and onSuccess.
     */
    private val networkLoadStartMap: WeakHashMap<View?, Long> = WeakHashMap()
    /**
     * Views whose tap has already been reported; onSuccess clears a view's entry.
     */
    private val clickedBanners: WeakHashMap<View?, Boolean> = WeakHashMap()

    /**
     * Reports only when the error is an ErrorCause, a network start exists and the tier is
     * non-empty; the start is removed before the tier check, so an empty tier still uses it up.
     */
    override fun onFail(adAnalyticData: AdAnalyticData) {
        val funAdException = adAnalyticData.error as? ErrorCause ?: return
        val loadTime = getNetworkLoadTime(adAnalyticData) ?: return
        val tierName = adAnalyticData.tierName
        if (tierName.isNullOrEmpty()) return
        val creativeId = adAnalyticData.adCreativeIdBundle
        logMessage("onBannerNetworkFailed, creativeId:${creativeId?.toStringReport()} $adAnalyticData")
        innerEventsTracker.reportAdRequested(
            "banner",
            tierName,
            loadTime,
            creativeId?.toStringReport(),
            creativeId?.adBidId,
            funAdException.errorMessage
        )
    }

    override fun onStart(adAnalyticData: AdAnalyticData) {
        logMessage("onBannerNetworkRequested $adAnalyticData")
        networkLoadStartMap[adAnalyticData.view] = SystemClock.uptimeMillis()
    }

    /**
     * Reports the attempt with the error's string form; the keywords start is consumed only when
     * the error is an ErrorCause.
     */
    override fun onAdError(adAnalyticData: AdAnalyticData) {
        logMessage("onBannerFailed $adAnalyticData")
        val funAdException = adAnalyticData.error as? ErrorCause ?: return
        val loadTime = getKeywordsLoadTime(adAnalyticData) ?: return
        innerEventsTracker.reportAdAttempt("banner", loadTime, funAdException.toString())
    }

    /**
     * Same guards as onFail, without an error, and the report goes to reportAdRequestedFailure.
     */
    override fun onAdInfo(adAnalyticData: AdAnalyticData) {
        val loadTime = getNetworkLoadTime(adAnalyticData) ?: return
        val tierName = adAnalyticData.tierName
        if (tierName.isNullOrEmpty()) return
        val creativeId = adAnalyticData.adCreativeIdBundle
        logMessage("onBannerNetworkTime, creativeId:${creativeId?.toStringReport()} $adAnalyticData")
        innerEventsTracker.reportAdRequestedFailure(
            "banner",
            tierName,
            loadTime,
            creativeId?.toStringReport(),
            creativeId?.adBidId
        )
    }

    /**
     * The two measurements are independent: a view with only a network start reports just the
     * request success, and a view with both starts reports both. Clearing the tap flag first means
     * the next tap on this view is reported again.
     */
    override fun onSuccess(adAnalyticData: AdAnalyticData) {
        clickedBanners.remove(adAnalyticData.view)
        getNetworkLoadTime(adAnalyticData)?.let {
            logMessage("onBannerLoaded: Ad Requested $adAnalyticData")
            val tierName = adAnalyticData.tierName
            val creativeId = adAnalyticData.adCreativeIdBundle
            innerEventsTracker.reportAdRequestedSuccess(
                "banner",
                tierName,
                it,
                creativeId?.toStringReport(),
                creativeId?.adBidId
            )
        }

        getKeywordsLoadTime(adAnalyticData)?.let {
            logMessage("onBannerLoaded: Ad Attempt $adAnalyticData")
            val tierName = adAnalyticData.tierName
            val creativeId = adAnalyticData.adCreativeIdBundle
            innerEventsTracker.reportAdAttemptSuccess(
                "banner",
                tierName,
                it,
                creativeId?.toStringReport(),
                creativeId?.adBidId
            )
        }
    }

    /**
     * Reports a tap once per view; later calls return early until onSuccess clears the flag.
     */
    override fun onAdDismissed(adAnalyticData: AdAnalyticData) {
        if (clickedBanners.containsKey(adAnalyticData.view)) return //prevent double counting

        logMessage("onBannerClicked $adAnalyticData")
        val tierName = adAnalyticData.tierName
        val creativeId = adAnalyticData.adCreativeIdBundle
        innerEventsTracker.reportAdTapped(
            "banner",
            tierName,
            adId = creativeId?.toStringReport(),
            bidId = creativeId?.adBidId
        )
        clickedBanners[adAnalyticData.view] = true
    }

    /**
     * Pixalate runs before the fraud sensor, and the tier is passed even when null or empty,
     * unlike in the failure callbacks.
     */
    override fun onShown(adAnalyticData: AdAnalyticData) {
        logMessage("onBannerShown ${adAnalyticData.tierName}")

        val pixalateTier = recordPixalateTier(adAnalyticData.tierName)
        val fraudSensorEventId = trackFraudSensor(adAnalyticData.adCreativeIdBundle)

        innerEventsTracker.reportAdViewed(
            "banner",
            adAnalyticData.tierName,
            antifraudProvider = joinNonEmpty(pixalateTier, fraudSensorEventId),
            adId = adAnalyticData.adCreativeIdBundle?.toStringReport()
        )
    }

    override fun onFailShow(adAnalyticData: AdAnalyticData) {
        val funAdException = adAnalyticData.error as? ErrorCause ?: return
        val tierName = adAnalyticData.tierName
        if (tierName.isNullOrEmpty()) return

        val creativeId = adAnalyticData.adCreativeIdBundle
        logMessage("onBannerViewFailed, creativeId:${creativeId?.toStringReport()} $adAnalyticData")
        innerEventsTracker.reportAdViewedError(
            "banner",
            tierName,
            creativeId?.toStringReport(),
            creativeId?.adBidId,
            funAdException.toString()
        )
    }

    override fun onAdExpired(adAnalyticData: AdAnalyticData) {
        logMessage("onBannerKeywordsRequested")
        keywordsLoadStartMap[adAnalyticData.view] = SystemClock.uptimeMillis()
    }

    /**
     * Returns the impression id only when Pixalate is enabled, so a disabled tracker adds nothing
     * to antifraudProvider.
     */
    private fun recordPixalateTier(tierName: String?): String? {
        val pixalatePostbidAnalytics = pixalatePostbidAnalytics.get()
        if (pixalatePostbidAnalytics.isEnabled()) {
            pixalatePostbidAnalytics.trackImpression(
                "com.example.app",
                ProjectModules.platformModule.getPlatformName(),
                "ExamplePartner",
                tierName
            )

            return pixalatePostbidAnalytics.impressionId
        }
        return null
    }

    /**
     * Prefers the adapter of the ad being loaded and falls back to the loaded one; used only to
     * add detail to the missing-start message.
     */
    private fun getCustomEventClassName(adViewController: BannerAdController): String? {
        return adViewController.loadingAdData?.adapterName ?: adViewController.loadedAdData?.adapterName
    }

    private fun getKeywordsLoadTime(
        adAnalyticData: AdAnalyticData,
        errorCode: AdErrorCode? = null
    ): Long? {
        return getAdLoadTime(keywordsLoadStartMap, adAnalyticData, errorCode)
    }

    private fun getNetworkLoadTime(
        adAnalyticData: AdAnalyticData,
        errorCode: AdErrorCode? = null
    ): Long? {
        return getAdLoadTime(networkLoadStartMap, adAnalyticData, errorCode)
    }

    /**
     * Shared by both timers. For example, a start of 1000 read at 1350 gives 350. Views that are
     * not a BannerAdView return null and leave the map unchanged.
     */
    private fun getAdLoadTime(
        loadStartMap: MutableMap<View?, Long>,
        adAnalyticData: AdAnalyticData,
        errorCode: AdErrorCode?
    ): Long? {
        if (adAnalyticData.view !is BannerAdView) return null
        // Removing the value instead of reading it means each start serves one outcome; a second
        // outcome for the same start finds nothing and goes to the soft failure below.
        val startMillis = loadStartMap.remove(adAnalyticData.view)
        if (startMillis == null) {
            // No recorded start time: report a soft failure with whatever context is available
            val message = StringBuilder("load time should include this banner")
            (adAnalyticData.view as BannerAdView).adViewController?.let { adViewController ->
                getCustomEventClassName(adViewController)?.let { adapterName ->
                    message.append(" CustomEventClassName = $adapterName")
                }
            }

            errorCode?.let { message.append(" errorCode = $errorCode") }
            SoftAssert.fail(message.toString())
            return null
        }
        val loadTime = SystemClock.uptimeMillis() - startMillis
        SoftAssert.check("Interval can't be negative. Interval = $loadTime", loadTime >= 0)
        return loadTime
    }

    private fun logMessage(message: String) {
        LogManager2.INSTANCE.tag("InHouseBannerAdsAnalytics").log(message)
    }

    /**
     * Runs only for a valid AdConfig with the fraud sensor criterion enabled; otherwise returns
     * null, which joinNonEmpty drops.
     */
    private fun trackFraudSensor(adCreativeIdBundle: NativeAdInfo?): String? {
        if (adCreativeIdBundle !is AdConfig) return null
        if (!adCreativeIdBundle.isValid()) return null

        if (!fraudSensorCriterion.isFraudSensorEnabled) return null

        logMessage("trackFraudSensorImpression ${adCreativeIdBundle.toStringReport()}")
        fraudSensorManager.get().trackImpression("com.example.app", adCreativeIdBundle, AdFormat2.BANNER)
        return fraudSensorManager.get().impressionId
    }

    /**
     * Drops null ids and joins the rest with commas, so ("a", null) gives "a" and ("a", "b") gives
     * "a,b". An empty result becomes null.
     */
    private fun joinNonEmpty(vararg providers: String?): String? {
        val joinToString = providers.filterNotNull().joinToString(",")
        if (joinToString.isEmpty()) return null
        return joinToString
    }
}

package ads.banner.report

import ads.core2.AdAnalyticData
import ads.core2.AdAnalyticsListener
import ads.core2.StatefulViewComponent
import androidx.lifecycle.h0_2

/**
 * Holds the identity of the last loaded, last shown and previously shown banner for reports. The
 * values change only while registered.
 */
class BannerInfoTracker(private val adManager: StatefulViewComponent) {
    private var lastLoadedBannerInfo = h0_2<AdIdentityInfo>()
    private var lastShownBannerInfo = h0_2<AdIdentityInfo>()
    private var prevShownBannerInfo = h0_2<AdIdentityInfo>()
    private val analyticsObserver = AdAnalyticsObserver(
        lastLoadedBannerInfo,
        lastShownBannerInfo,
        prevShownBannerInfo
    )

    fun getLastLoadedBannerInfo(): AdIdentityInfo? = lastLoadedBannerInfo.f()

    fun getLastShownBannerInfo(): AdIdentityInfo? = lastShownBannerInfo.f()

    fun getPrevShownBannerInfo(): AdIdentityInfo? = prevShownBannerInfo.f()

    fun register() {
        adManager.addComponentListener(analyticsObserver)
    }

    fun unregister() {
        adManager.removeComponentListener(analyticsObserver)
    }


    private class AdAnalyticsObserver(
        private val lastLoadedBannerInfo: h0_2<AdIdentityInfo>,
        private val lastShownBannerInfo: h0_2<AdIdentityInfo>,
        private val prevShownBannerInfo: h0_2<AdIdentityInfo>
    ) : AdAnalyticsListener {
        override fun onSuccess(adAnalyticData: AdAnalyticData) {
            // Prefers the string with the bid id, falls back to the plain report string, and stays
            // null without a creative bundle.
            val lineItemId = adAnalyticData.adCreativeIdBundle?.toStringReportWithBidId()
                ?: adAnalyticData.adCreativeIdBundle?.toStringReport()
            lastLoadedBannerInfo.p(
                AdIdentityInfo(
                    lineItemId = lineItemId,
                    tierName = adAnalyticData.tierName
                )
            )
        }

        override fun onShown(adAnalyticData: AdAnalyticData) {
            // Shifted before the overwrite, so prev holds the banner shown before the latest one.
            prevShownBannerInfo.p(lastShownBannerInfo.f())
            val lineItemId = adAnalyticData.adCreativeIdBundle?.toStringReportWithBidId()
                ?: adAnalyticData.adCreativeIdBundle?.toStringReport()
            lastShownBannerInfo.p(
                AdIdentityInfo(
                    lineItemId = lineItemId,
                    tierName = adAnalyticData.tierName
                )
            )
        }

    }
}

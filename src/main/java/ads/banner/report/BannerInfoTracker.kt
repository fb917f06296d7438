/*
 * Records the identities of the most recently loaded banner, the most recently shown one and the
 * one shown before it, taken from analytics callbacks of an ad component. register attaches the
 * observer and unregister removes it; until a matching callback arrives, each getter returns null.
 * The LiveData holders are shared with the observer, which writes them with setValue, so the
 * callbacks must arrive on the main thread.
 */
package ads.banner.report

import ads.core2.AdAnalyticData
import ads.core2.AdAnalyticsListener
import ads.core2.StatefulViewComponent
import androidx.lifecycle.MutableLiveData

class BannerInfoTracker(private val adManager: StatefulViewComponent) {
    private var lastLoadedBannerInfo = MutableLiveData<AdIdentityInfo>()
    private var lastShownBannerInfo = MutableLiveData<AdIdentityInfo>()
    private var prevShownBannerInfo = MutableLiveData<AdIdentityInfo>()
    private val analyticsObserver = AdAnalyticsObserver(
        lastLoadedBannerInfo,
        lastShownBannerInfo,
        prevShownBannerInfo
    )

    fun getLastLoadedBannerInfo(): AdIdentityInfo? = lastLoadedBannerInfo.value

    fun getLastShownBannerInfo(): AdIdentityInfo? = lastShownBannerInfo.value

    fun getPrevShownBannerInfo(): AdIdentityInfo? = prevShownBannerInfo.value

    fun register() {
        adManager.addComponentListener(analyticsObserver)
    }

    fun unregister() {
        adManager.removeComponentListener(analyticsObserver)
    }


    private class AdAnalyticsObserver(
        private val lastLoadedBannerInfo: MutableLiveData<AdIdentityInfo>,
        private val lastShownBannerInfo: MutableLiveData<AdIdentityInfo>,
        private val prevShownBannerInfo: MutableLiveData<AdIdentityInfo>
    ) : AdAnalyticsListener {
        override fun onSuccess(adAnalyticData: AdAnalyticData) {
            // Prefers the id with bid id and falls back to the plain report string when that is
            // null; the id is null when the ad has no creative id bundle.
            val lineItemId = adAnalyticData.adCreativeIdBundle?.toStringReportWithBidId()
                ?: adAnalyticData.adCreativeIdBundle?.toStringReport()
            lastLoadedBannerInfo.setValue(
                AdIdentityInfo(
                    id = lineItemId,
                    tier = adAnalyticData.tierName
                )
            )
        }

        override fun onShown(adAnalyticData: AdAnalyticData) {
            // Shifts the old last-shown entry down before overwriting it: after showing A then B,
            // last is B and prev is A.
            prevShownBannerInfo.setValue(lastShownBannerInfo.value)
            val lineItemId = adAnalyticData.adCreativeIdBundle?.toStringReportWithBidId()
                ?: adAnalyticData.adCreativeIdBundle?.toStringReport()
            lastShownBannerInfo.setValue(
                AdIdentityInfo(
                    id = lineItemId,
                    tier = adAnalyticData.tierName
                )
            )
        }

    }
}

/*
 * Records the report identity (creative report string and tier name) of the most recently loaded
 * banner, the most recently shown banner and the one shown before it. attach registers a private
 * listener on the banner ad manager and detach removes it. Between those calls, load and show
 * callbacks write into three LiveData holders that the watcher and listener share, and the public
 * properties read their current values. Each value stays null until its first matching event.
 */
package mobi.garlavel.ads.report

import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.ads.AdAnalyticData
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class BannerAdReportWatcher @Inject constructor(private val adManager: BannerAdManagerBase) {

    private var lastLoadedBanner: MutableLiveData<AdIdentityInfo?> = MutableLiveData()
    private var lastShownBanner: MutableLiveData<AdIdentityInfo?> = MutableLiveData()
    private var prevShownBanner: MutableLiveData<AdIdentityInfo?> = MutableLiveData()

    /**
     * The listener receives the same LiveData instances, so its writes are what the getters below
     * return.
     */
    private val reportListener = BannerAdReportListener(lastLoadedBanner, lastShownBanner, prevShownBanner)

    fun attach() {
        adManager.addBannerAdListener(reportListener)
    }

    fun detach() {
        adManager.removeBannerAdListener(reportListener)
    }

    val lastLoadedBannerInfo: AdIdentityInfo?
        get() = lastLoadedBanner.value

    val lastShownBannerInfo: AdIdentityInfo?
        get() = lastShownBanner.value

    val prevShownBannerInfo: AdIdentityInfo?
        get() = prevShownBanner.value

    private class BannerAdReportListener(
        private val lastLoadedBanner: MutableLiveData<AdIdentityInfo?>,
        private val lastShownBanner: MutableLiveData<AdIdentityInfo?>,
        private val prevShownBanner: MutableLiveData<AdIdentityInfo?>
    ) : BannerAdListener {

        override fun onBannerLoaded(adAnalyticData: AdAnalyticData) {
            // Prefers the bid-id report string and falls back to the plain report string when that
            // is null; the id is null when the event has no creative bundle.
            lastLoadedBanner.value = AdIdentityInfo(
                adAnalyticData.adCreativeIdBundle?.toStringReportWithBidId() ?: adAnalyticData.adCreativeIdBundle?.toStringReport(),
                adAnalyticData.tierName
            )
        }

        override fun onBannerShown(adAnalyticData: AdAnalyticData) {
            // The old last-shown value must be copied before it is overwritten, or both holders
            // would end up with the new banner; showing A then B leaves last = B and prev = A.
            prevShownBanner.value = lastShownBanner.value
            lastShownBanner.value = AdIdentityInfo(
                adAnalyticData.adCreativeIdBundle?.toStringReportWithBidId() ?: adAnalyticData.adCreativeIdBundle?.toStringReport(),
                adAnalyticData.tierName
            )
        }
    }
}

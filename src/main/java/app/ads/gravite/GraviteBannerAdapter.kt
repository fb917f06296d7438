/*
 * Loads a Gravite banner from a bid passed in the ad data's local extras and reports its lifecycle
 * to the CustomBannerAd base class. load checks the bid and revenue data and prepares a lazily
 * built revenue bundle. It then waits for the Gravite SDK to be ready on the main thread before
 * creating the banner view. BannerEventListener forwards clicks and failures from that view.
 * onInvalidate cancels any pending SDK wait and detaches the view, and later callbacks check
 * isInvalidated so nothing is reported after that.
 */
package app.ads.gravite

import ad.banner.RtbBannerView
import ads.init.AdSdkManager
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import android.content.Context
import app.ads.PerViewRevenue
import app.assertion.SoftAssert
import app.ui.ViewUtils
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import com.miteza.native_ad.AdRevenueBidData
import io.reactivex.android.schedulers.AndroidSchedulers
import miteza.error.AdErrorCode
import resources.layout.BannerBid
import resources.layout.BannerListener2
import resources.layout.RtbBannerAdProvider
import rx.ext.addTo

class GraviteBannerAdapter : CustomBannerAd() {

    private var bannerView: RtbBannerView? = null
    private var adCreativeIdsProvider: LazyAdInfo<PerViewRevenue>? = null

    override fun getAdCreativeIdBundle(): NativeAdInfo? {
        return adCreativeIdsProvider?.get()
    }

    override fun getTierName(): String {
        // adData is only assigned in load, so calling this before load throws.
        return adData!!.tierName.orEmpty()
    }

    override fun load(context: Context, adData: AdData) {
        val localExtras = adData.localExtras
        // Stored before the checks below so getTierName works even when the load fails.
        this.adData = adData
        val bannerBid = localExtras["GRAVITE_BANNER_BID"] as? BannerBid
        val bidData = localExtras["AD_REVENUE_BID_DATA"] as? AdRevenueBidData
        val adRevenue = bidData?.primaryRevenue
        if (bannerBid != null && adRevenue != null) {
            // Converts the CPM price to a per-impression price, e.g. 2.5 CPM becomes 0.0025.
            val bidPrice = bannerBid.priceCPM / 1000
            // Built on the first getAdCreativeIdBundle call, not here.
            adCreativeIdsProvider = LazyAdInfo {
                createIdsBundle(bidPrice, bannerBid)
            }

            // The SDK readiness subscription goes into initDisposable so onInvalidate can cancel
            // it before a banner is created.
            AdSdkManager.instance
                .ensureSdk(AdSdkManager.AdNetwork.GRAVITE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBidReceived(context, bannerBid, it) }, ::onBidError)
                .addTo(initDisposable)
        } else {
            SoftAssert.fail("Gravite banner inhouse bidding load error")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, "", this)
        }
    }

    private fun onBidReceived(
        context: Context,
        bannerBid: BannerBid,
        @Suppress("UNUSED_PARAMETER") it: Any?
    ) {
        loadBanner(context, bannerBid)
    }

    private fun onBidError(e: Throwable) {
        notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, "", this)
    }

    private fun loadBanner(context: Context, bannerBid: BannerBid) {
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        val bannerView = RtbBannerAdProvider.createBannerView(context, bannerBid, BannerEventListener())
        // The field keeps the view only if it is an RtbBannerView, and onInvalidate cleans up
        // through this field alone.
        this.bannerView = bannerView as? RtbBannerView
        notifyBannerLoaded(bannerView)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        initDisposable.clear()
        bannerView?.delegate = null
        bannerView?.let { ViewUtils.removeFromParent(it) }
        bannerView = null
    }

    private inner class BannerEventListener : BannerListener2 {

        override fun onClick() {
            notifyBannerClicked(this@GraviteBannerAdapter)
        }

        override fun onFailed(error: String) {
            if (this@GraviteBannerAdapter.isInvalidated) {
                return
            }
            notifyBannerViewFailed("error: $error", this@GraviteBannerAdapter)
        }

        override fun onPause() {}

        override fun onResume() {}
    }

    companion object {

        private fun createIdsBundle(
            bidPrice: Float,
            bannerBid: BannerBid
        ) = PerViewRevenue(bidPrice.toDouble(), bannerBid.bidder)
    }
}

/*
 * Loads a BidMachine banner for a bid won in-house, using a BannerRequest and a seller id passed
 * in the ad data's local extras. load checks both values, waits for Appodeal SDK initialization on
 * the main thread, and then loadAd sets user targeting and starts the BannerView. The inner
 * listener turns BannerView callbacks into the base class's notify calls. onInvalidate cancels
 * pending initialization and tears the view down. After that, loaded and expired callbacks are
 * ignored.
 */
package co.`3`

import android.content.Context
import app.assertion.SoftAssert
import app.ads3.BidMachineHelper
import app.ads3.UserExtras
import app.auction.AuctionBid
import co.`milavia`.bricks.utils.bundle.createBundle
import app.ui.ViewUtils.removeFromParent
import ads.init.AdSdkManager
import ads.nativead.NativeAdInfo
import ads.nativead.LazyAdInfo
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import io.reactivex.android.schedulers.AndroidSchedulers
import miteza.error.AdErrorCode
import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.bidmachine.banner.SimpleBannerListener
import io.bidmachine.utils.BMError
import rx.ext.addTo

internal class AppodealBannerInHouseBidding : CustomBannerAd() {

    /**
     * Created in loadAd; its lambda reads the auction result from bannerView, so it yields null
     * once bannerView has been cleared.
     */
    private var idsProvider: LazyAdInfo<AuctionBid>? = null
    private var bannerView: BannerView? = null

    override fun getAdCreativeIdBundle(): NativeAdInfo? {
        return idsProvider?.get()
    }

    override fun getTierName(): String {
        // Assumes load has already set adData; called before that, it throws.
        return this.adData!!.tierName ?: ""
    }

    override fun load(context: Context, adData: AdData) {
        val extras = adData.localExtras
        this.adData = adData
        val request = extras["APPODEAL_REQUEST"] as? BannerRequest
        // An expired request is rejected before any SDK work and is reported as a configuration
        // error, the same as a missing one.
        if (request == null || request.isExpired()) {
            SoftAssert.fail("ad request id null or expired")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }
        val sellerId = extras["APPODEAL_SELLER_ID"] as? String
        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("seller id is null or empty")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }

        // The seller id goes into SDK initialization. Observing on the main thread keeps
        // BannerView creation and loading there, and adding the subscription to initDisposable
        // lets onInvalidate cancel it.
        AdSdkManager.instance
            .ensureSdk(AdSdkManager.AdNetwork.APPODEAL, createBundle { withString(".AppodealInitializer.SELLER_ID", sellerId) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadAd(context, request, extras) },
                { notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this) }
            )
            .addTo(initDisposable)
    }

    private fun loadAd(context: Context, request: BannerRequest, extras: Map<String?, Any?>) {
        // Guards against initialization completing after the ad was invalidated.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        // Only values that are present are applied: a null sex or location, or a birth year of
        // zero or less, is skipped. Targeting is set globally on BidMachine before the request
        // loads.
        val targetingParams = TargetingParams()
        val sex = UserExtras.getUserSex(extras)
        if (sex != null) {
            targetingParams.setGender(BidMachineHelper.toGender(sex))
        }
        val birthday = UserExtras.getBirthYear(extras)
        if (birthday > 0) {
            targetingParams.setBirthdayYear(birthday)
        }
        val location = UserExtras.getLocation(extras)
        if (location != null) {
            targetingParams.setDeviceLocation(location)
        }
        BidMachine.setTargetingParams(targetingParams)

        bannerView = BannerView(context).also {
            // The listener and ids provider are attached before load, so every callback from the
            // request finds them in place.
            it.setListener(BidMachineAdListener())
            idsProvider = LazyAdInfo { bannerView?.let { view -> AuctionBid.fromAuctionResult(view.auctionResult) } }
        }
        bannerView?.load(request)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Cancels a pending initialization so loadAd never runs for a torn-down ad.
        initDisposable.dispose()
        // The view is detached from its parent, stops calling back, and is destroyed. Clearing the
        // field also makes idsProvider return null.
        bannerView?.let {
            removeFromParent(it)
            it.setListener(null)
            it.destroy()
        }
        bannerView = null
    }

    private inner class BidMachineAdListener : SimpleBannerListener() {
        /**
         * Impressions are not forwarded to the base class.
         */
        override fun onAdImpression(ad: BannerView) {
        }

        override fun onAdClicked(banner: BannerView) {
            notifyBannerClicked(this@AppodealBannerInHouseBidding)
        }

        override fun onAdExpired(banner: BannerView) {
            if (isInvalidated) {
                return
            }
            // Expiry is reported as a failure with NETWORK_EXPIRED unless the ad is already
            // invalidated.
            notifyBannerFailed(AdErrorCode.NETWORK_EXPIRED, baseAd = this@AppodealBannerInHouseBidding)
        }

        override fun onAdLoadFailed(banner: BannerView, error: BMError) {
            // BidMachineHelper maps the BMError to the reported error reason.
            notifyBannerFailed(BidMachineHelper.toErrorReason(error), baseAd = this@AppodealBannerInHouseBidding)
        }

        override fun onAdLoaded(banner: BannerView) {
            if (isInvalidated) {
                return
            }
            // The loaded BannerView itself is handed to the base class.
            notifyBannerLoaded(banner)
        }
    }
}

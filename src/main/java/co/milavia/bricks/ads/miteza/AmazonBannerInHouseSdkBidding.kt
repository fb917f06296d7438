/*
 * Loads an Amazon banner through the Amazon SDK's own ad view and reports the outcome to the
 * custom banner adapter. load checks the keyword and app key extras and sets up lazily built bid
 * info. It then waits for the SDK to initialise with the app key, and on the main thread creates a
 * DTBAdView that fetches the banner. The listener forwards load, failure and click events.
 * onInvalidate drops any pending init subscription and tears down the view.
 */
package co.`milavia`.bricks.ads.miteza

import android.content.Context
import android.os.Bundle
import android.view.View

import ads.amazon.AmazonBid
import app.ads3.AmazonAdManager
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.createBundle
import com.amazon.device.ads.ActivityMonitorHelper
import com.amazon.device.ads.DTBAdBannerListener
import com.amazon.device.ads.DTBAdView
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.ext.addTo
import miteza.error.AdErrorCode
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.init.AdSdkManager
import app.ui.ViewUtils.removeFromParent

class AmazonBannerInHouseSdkBidding : CustomBannerAd() {

    /**
     * Set in load; the bid is only created on the first get. getAdCreativeIdBundle returns null
     * until load gets past the keyword check.
     */
    private var idsProvider: LazyAdInfo<AmazonBid>? = null
    private var context: Context? = null
    private var banner: DTBAdView? = null

    override fun getAdCreativeIdBundle(): NativeAdInfo? = idsProvider?.get()

    override fun onInvalidate() {
        super.onInvalidate()
        // Clearing the subscription first stops a pending SDK init from creating a banner after
        // teardown.
        initDisposable.clear()
        context = null
        banner?.finalize()
        banner?.clearWebView()
        removeFromParent(banner)
        banner = null
    }

    override fun load(context: Context, adData: AdData) {
        val localExtras = adData.localExtras
        val keywords = localExtras["AMAZON_FULL_KEYWORDS"] as String?
        val bundle = localExtras["AMAZON_FULL_BUNDLE"] as Bundle
        if (keywords.isNullOrEmpty()) {
            SoftAssert.fail("amazon keywords empty")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }
        this.context = context
        val revenue = localExtras["AMAZON_REVENUE"] as? Double
        val creativeId = localExtras["AMAZON_CREATIVE_ID"] as? String
        // idsProvider is set before the app key check, so bid info stays available even when that
        // check fails.
        this.idsProvider = LazyAdInfo {
            AmazonBid.create(keywords, revenue, creativeId)
        }
        val amznAppKey = localExtras["AMAZON_APP_KEY"] as? String
        if (amznAppKey.isNullOrEmpty()) {
            SoftAssert.fail("amazon app key empty")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }
        val amznInitParams = createBundle {
            withString("co.`milavia`.bricks.ads.util.init.lazy.AmazonInitializer.APP_KEY", amznAppKey)
        }
        // The Amazon SDK has to be initialised before the banner can be fetched
        AdSdkManager.instance.ensureSdk(AdSdkManager.AdNetwork.AMAZON, amznInitParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadBannerAd(context, keywords, bundle)
            }) {
                notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            }.addTo(initDisposable)
    }

    private fun loadBannerAd(context: Context, keywords: String, bundle: Bundle) {
        // The view is kept in banner so that onInvalidate can finalize, clear and detach it.
        banner = DTBAdView(context, BannerListener()).apply {
            fetchAd(AmazonAdManager.buildHtmlBanner(keywords), bundle)
        }
    }

    private inner class BannerListener : DTBAdBannerListener {
        override fun onAdLoaded(bannerView: View?) {
            // This passes the stored context, which is null once onInvalidate has run.
            ActivityMonitorHelper.INSTANCE.setActivityToAmazonSdk(context)
            notifyBannerLoaded(bannerView)
        }

        override fun onAdFailed(view: View?) {
            notifyBannerFailed(AdErrorCode.INTERNAL_ERROR, baseAd = this@AmazonBannerInHouseSdkBidding)
        }

        override fun onAdClicked(view: View?) {
            notifyBannerClicked(this@AmazonBannerInHouseSdkBidding)
        }

        /**
         * Open, close, leave-application and impression callbacks are ignored.
         */
        override fun onAdOpen(view: View?) {}

        override fun onAdClosed(view: View?) {}

        override fun onAdLeftApplication(view: View?) {}

        override fun onImpressionFired(view: View?) {}
    }

}

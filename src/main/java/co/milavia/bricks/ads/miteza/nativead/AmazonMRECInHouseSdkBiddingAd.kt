/*
 * Loads an Amazon MREC as a static native ad. loadNativeAd first checks that the adapter is not
 * invalidated and that the keyword and app key extras are present. It then waits for AdSdkManager
 * to make the Amazon SDK ready and, on the main thread, creates an AmazonMrecStaticNativeAd that
 * fetches an HTML banner built from the keywords. The nested ad turns DTBAdView listener callbacks
 * into load, failure, click and impression notifications. onInvalidate cancels the pending SDK
 * wait and destroys the current ad.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import android.content.Context
import android.view.View
import app.ads3.AmazonAdManager
import app.assertion.SoftAssert
import ads.amazon.AmazonBid
import co.`milavia`.bricks.utils.bundle.createBundle
import app.cache3.CacheLifetimePolicy
import com.amazon.device.ads.DTBAdBannerListener
import com.amazon.device.ads.DTBAdView
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import io.reactivex.disposables.Disposable
import ads.nativead.AdErrorCode
import ads.nativead.AdNetwork
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import rx.ext.disposeSafely
import io.reactivex.android.schedulers.AndroidSchedulers
import ads.init.AdSdkManager
import app.ui.ViewUtils.removeFromParent

class AmazonMRECInHouseSdkBiddingAd : CustomEventNative() {

    private var nativeAd: AmazonMrecStaticNativeAd? = null
    private lateinit var idsProvider: LazyAdInfo<AmazonBid>
    private var initDisposable: Disposable? = null

    /**
     * Wraps one DTBAdView, which is created with this object as its listener when the ad is
     * constructed; fetching starts only in loadAd.
     */
    class AmazonMrecStaticNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        keywords: String,
    ) : StaticNativeAd(), DTBAdBannerListener {

        /**
         * Set by the first load or failure callback, after which onAdLoaded returns early, so a
         * second load callback is not reported.
         */
        var isNotified = false

        // TODO: is it safe to have field here?
        private val impressionTracker = ImpressionTracker(context)
        private val htmlData = AmazonAdManager.buildHtmlBanner(keywords)
        var banner: DTBAdView? = DTBAdView(context, this)
            private set

        init {
            setEventNative(customEventNative)
        }

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        /**
         * Tears the banner down in order: finalize it, clear its web view, then detach it from its
         * parent. It is then nulled, so a later loadAd does nothing.
         */
        override fun destroy() {
            super.destroy()
            banner?.run {
                finalize()
                clearWebView()
                removeFromParent(this)
            }
            banner = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            super.loadAd()
            banner?.fetchAd(htmlData)
        }

        override fun onAdClicked(view: View?) {
            notifyAdClicked()
        }

        override fun onAdClosed(view: View?) {
        }

        /**
         * Checks only invalidation, not isNotified, so a failure is reported even after a load was
         * notified.
         */
        override fun onAdFailed(view: View?) {
            if (isInvalidated) return
            isNotified = true
            notifyLoadFailed(AdErrorCode.UNSPECIFIED)
        }

        override fun onAdLeftApplication(view: View?) {
        }

        override fun onAdLoaded(view: View?) {
            if (isInvalidated || isNotified) return
            isNotified = true
            notifyAdLoaded()
        }

        override fun onAdOpen(view: View?) {
        }

        override fun onImpressionFired(view: View?) {
        }

        /**
         * Registers the view with the impression tracker, passing this ad; clear removes the same
         * view.
         */
        override fun prepare(view: View) {
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }
    }

    override fun aspectRatio() = 1.2

    /**
     * Returns null until loadNativeAd has passed the keyword check and set idsProvider. After that
     * the bid info comes from the lazy provider, even if the later app key check failed.
     */
    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return if (::idsProvider.isInitialized) idsProvider.get() else null
    }

    override val expirationTimeMs: Long
        get() {
            return CacheLifetimePolicy.getAppLifetime()
        }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: MutableMap<String, Any?>,
        serverExtras: Map<String, String>,
    ) {
        // A load after invalidation is reported through SoftAssert and otherwise ignored.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        setNativeAdType(AdNetwork.AmazonMREC)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        // A missing or empty value fails the load as a configuration error; because the cast is a
        // plain one, a non-String value throws instead.
        val keywords: String? = localExtras["AMAZON_FULL_KEYWORDS"] as String?
        if (keywords.isNullOrEmpty()) {
            SoftAssert.fail("amazon keywords empty")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Safe casts: a value of another type, such as an Int for revenue, becomes null rather
        // than failing the load.
        val revenue: Double? = localExtras["AMAZON_REVENUE"] as? Double
        val creativeId: String? = localExtras["AMAZON_CREATIVE_ID"] as? String
        idsProvider = LazyAdInfo(
            { AmazonBid.create(keywords, revenue, creativeId) }
        )

        val appKey: String? = localExtras["AMAZON_APP_KEY"] as? String
        if (appKey.isNullOrEmpty()) {
            SoftAssert.fail("amazon app key empty")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // The app key is passed to the SDK initializer in a bundle. The result is observed on the
        // main thread, where success builds and fetches the ad and any error fails the load as a
        // configuration error.
        initDisposable = AdSdkManager.instance
            .ensureSdk(
                AdSdkManager.AdNetwork.AMAZON,
                createBundle { withString("co.`milavia`.bricks.ads.util.init.lazy.AmazonInitializer.APP_KEY", appKey) }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loadAd(context, keywords)
                },
                {
                    notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
                },
            )
    }

    private fun loadAd(
        context: Context,
        keywords: String,
    ) {
        // Repeats the invalidation check at the moment the SDK becomes ready.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        nativeAd = AmazonMrecStaticNativeAd(this, context, keywords)
        nativeAd?.loadAd()
    }

    /**
     * Disposing the subscription stops a pending SDK result from creating an ad; destroying
     * nativeAd releases its banner and impression tracker.
     */
    override fun onInvalidate() {
        super.onInvalidate()
        initDisposable.disposeSafely()
        nativeAd?.destroy()
        nativeAd = null
    }

}

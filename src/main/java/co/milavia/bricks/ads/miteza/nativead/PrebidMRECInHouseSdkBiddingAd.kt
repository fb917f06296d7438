/*
 * Shows a Prebid MREC bid through the Prebid rendering SDK. loadNativeAd rejects calls after
 * invalidation. It then reads the full keywords, the original bid response JSON and the store id
 * from local extras, and waits for the Prebid SDK on the main thread. Once the SDK is ready, it
 * rebuilds a BidResponse and gives it to PrebidMrecStaticNativeAd, whose prefetched banner loads
 * it. The banner listener callbacks become load, failure and click notifications, and impressions
 * come through recordImpression. onInvalidate disposes the pending SDK wait and destroys the
 * current ad.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import android.content.Context
import android.view.View
import app.assertion.SoftAssert
import app.bundle.newBundle
import app.cache3.CacheLifetimePolicy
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
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.BannerView
import org.prebid.mobile.api.rendering.BannerViewPrefetched
import org.prebid.mobile.api.rendering.listeners.BannerViewListener
import org.prebid.mobile.configuration.AdUnitConfiguration
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse
import prebid.bid.PrebidBidInfo

class PrebidMRECInHouseSdkBiddingAd : CustomEventNative() {

    /**
     * Current ad, created when the SDK reports ready and destroyed and cleared on invalidation.
     */
    private var nativeAd: PrebidMrecStaticNativeAd? = null
    /**
     * Assigned only after the keywords pass validation. getAdCreativeIdBundleInner checks
     * isInitialized, so it returns null before that point or after an early failure.
     */
    private lateinit var idsProvider: LazyAdInfo<PrebidBidInfo>
    /**
     * Pending SDK readiness subscription. Disposing it in onInvalidate stops a late readiness
     * signal from creating an ad.
     */
    private var initDisposable: Disposable? = null

    class PrebidMrecStaticNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        private val response: BidResponse,
    ) : StaticNativeAd(), BannerViewListener {

        /**
         * Makes onAdLoaded report at most once. onAdFailed sets it too, so a load callback after a
         * failure is ignored.
         */
        var isNotified = false

        /**
         * Views given to prepare are registered here with this ad and removed again in clear.
         */
        private val impressionTracker = ImpressionTracker(context)
        /**
         * Created eagerly with a null second argument. Setting it to null on destroy makes any
         * later loadAd a no-op.
         */
        var banner: BannerViewPrefetched? = BannerViewPrefetched(context, null)
            private set

        init {
            setEventNative(customEventNative)
            banner?.setBannerListener(this)
        }

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()
            // The listener is detached first so the destroyed banner cannot call back into this
            // ad. The view then leaves its parent before the banner itself is destroyed.
            banner?.run {
                setBannerListener(null)
                removeFromParent(this)
                destroy()
            }
            banner = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            super.loadAd()
            // Hands the stored bid response to the banner. After destroy, banner is null and
            // nothing loads.
            banner?.loadAd(response)
        }

        override fun prepare(view: View) {
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }

        override fun onAdLoaded(bannerView: BannerView?) {
            if (isInvalidated || isNotified) return
            isNotified = true
            notifyAdLoaded()
        }

        override fun onAdDisplayed(bannerView: BannerView?) {
        }

        override fun onAdFailed(bannerView: BannerView?, exception: AdException) {
            // Only invalidation suppresses a failure report. The exception detail is dropped and
            // reported as UNSPECIFIED.
            if (isInvalidated) return
            isNotified = true
            notifyLoadFailed(AdErrorCode.UNSPECIFIED)
        }

        override fun onAdClicked(bannerView: BannerView?) {
            notifyAdClicked()
        }

        override fun onAdClosed(bannerView: BannerView?) {
        }
    }

    override fun aspectRatio() = 1.2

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
        // A load after invalidation is rejected with a soft assertion and triggers no listener
        // callback.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        setNativeAdType(AdNetwork.PrebidMREC)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        // This plain cast throws ClassCastException if the entry holds another type, unlike the
        // safe as? casts used for the other two extras.
        val keywords: String? = localExtras["PREBID_FULL_KEYWORDS"] as String?
        if (keywords.isNullOrEmpty()) {
            SoftAssert.fail("prebid keywords empty")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Creative info is parsed from the keywords lazily, on first request.
        idsProvider = LazyAdInfo { PrebidBidInfo.fromKeywords(keywords) }

        val gson: String? = localExtras["PREBID_ORIGINAL_GSON"] as? String
        val storeId: String? = localExtras["co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID"] as? String
        // The JSON must be non-empty and the store id present. If either is missing, the load ends
        // with a configuration error.
        if (gson.isNullOrEmpty() || storeId == null) {
            SoftAssert.fail("prebid bid response or store id empty")
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Waits for the Prebid SDK with the same store id key used by PrebidKeywordsProvider.
        // Observing on the main thread makes the banner view get created there.
        initDisposable = AdSdkManager.instance
            .ensureSdk(
                AdSdkManager.AdNetwork.PREBID,
                newBundle { withString("co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID", storeId) }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The bid response is rebuilt from the stored JSON with a fresh default
                    // AdUnitConfiguration.
                    loadAd(context, BidResponse(gson, AdUnitConfiguration()))
                },
                {
                    // Any SDK initialization error is reported as a configuration error.
                    notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
                },
            )
    }

    private fun loadAd(
        context: Context,
        response: BidResponse,
    ) {
        // Checked again because the ad can be invalidated while the SDK wait is pending.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        nativeAd = PrebidMrecStaticNativeAd(this, context, response)
        nativeAd?.loadAd()
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // The pending SDK wait is disposed before the current ad is destroyed and dropped.
        initDisposable.disposeSafely()
        nativeAd?.destroy()
        nativeAd = null
    }
}

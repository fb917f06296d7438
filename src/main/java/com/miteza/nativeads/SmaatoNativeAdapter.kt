/*
 * Loads a Smaato 300x250 banner and exposes it as a static native ad. loadNativeAd checks the
 * publisher and ad space ids, asks AdSdkManager to initialize the Smaato SDK, and on the main
 * thread creates and loads a subclass-specific SmaatoBaseNativeAd. That ad owns a BannerView and
 * reports only the first terminal banner event: loaded, failed or expired. It counts impressions
 * through its own ImpressionTracker. onInvalidate disposes the pending initialization and destroys
 * the ad. Subclasses supply the ids, request parameters and revenue.
 */
package com.miteza.nativeads

import android.content.Context
import android.view.View
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.createBundle
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import com.smaato.sdk.banner.ad.AutoReloadInterval
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.core.LatLng
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.core.ad.AdRequestParams
import ads.nativead.NativeAdInfo
import ads.nativead.AdErrorCode
import ads.nativead.AdNetwork
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdListener2
import ad.creative.AdCreativeInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely
import ads.init.AdSdkManager
import app.ads3.SmaatoHelper
import app.ads3.UserExtras
import app.ui.ViewUtils

internal abstract class SmaatoNativeAdapter : CustomEventNative() {

    private var subscription: Disposable? = null
    private var nativeAd: SmaatoBaseNativeAd? = null
    /**
     * Assigned only once the SDK is ready and an ad is created; getAdCreativeIdBundleInner returns
     * null until then.
     */
    private lateinit var idsProvider: LazyAdInfo<out NativeAdInfo>

    protected abstract fun createNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        adSpaceId: String,
    ): SmaatoBaseNativeAd

    protected abstract fun getAdSpaceAdId(
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ): String?

    protected abstract fun getPublisherId(
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ): String?

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return if (this::idsProvider.isInitialized) idsProvider.get() else null
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {

        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        val applicationContext = context.applicationContext

        // Every subclass reports the SmaatoMREC network type.
        setNativeAdType(AdNetwork.SmaatoMREC)
        super.loadNativeAd(
            applicationContext,
            customEventNativeListener,
            localExtras,
            serverExtras
        )

        val publisherId = getPublisherId(localExtras, serverExtras)
        // Both ids are checked before any SDK work; a null or empty id fails the load and no
        // subscription is made.
        if (publisherId.isNullOrEmpty()) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val adSpaceId = getAdSpaceAdId(localExtras, serverExtras)
        if (adSpaceId.isNullOrEmpty()) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Any failure while initializing the SDK is reported as a configuration error.
        fun onLoadError(e: Throwable) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
        }

        fun createAndLoadAd(o: Any?) {
            // SDK initialization completes asynchronously, so the adapter may have been
            // invalidated while waiting.
            if (isInvalidated) {
                SoftAssert.fail("Tried to load native ad after invalidation")
                return
            }

            val ad = createNativeAd(this, context, localExtras, adSpaceId)
            // Wraps a method reference, so the creative info is read from the banner when it is
            // asked for, not at creation.
            idsProvider = LazyAdInfo(ad::getCreativeIdBundle)
            nativeAd = ad
            nativeAd?.loadAd()
        }

        // Kept so onInvalidate can cancel a load that is still waiting for SDK initialization.
        subscription = AdSdkManager.instance.ensureSdk(
            AdSdkManager.AdNetwork.SMAATO,
            createBundle {
                // The publisher id is passed to the SDK initializer in the init bundle.
                withString("co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID", publisherId)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::createAndLoadAd, ::onLoadError)
    }

    /**
     * Cancels any pending initialization first, so createAndLoadAd cannot create an ad after this
     * point.
     */
    override fun onInvalidate() {
        super.onInvalidate()
        subscription.disposeSafely()
        nativeAd?.destroy()
        nativeAd = null
    }

    abstract class SmaatoBaseNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        adSpaceId: String,
    ) : StaticNativeAd(), BannerView.EventListener {

        /**
         * Set by the first of loaded, failed or expired; each later terminal callback returns
         * early, so only one outcome is reported per ad.
         */
        private var loadNotified: Boolean = false

        /**
         * Nulled by destroy; after that, loadAd and getCreativeIdBundle do nothing or return null.
         */
        private var bannerView: BannerView?
        private val adSpaceId: String
        private val impressionTracker: ImpressionTracker

        protected abstract fun createAdRequestParams(): AdRequestParams?

        protected abstract fun getRevenue(): Double?

        val bannerView_: BannerView?
            get() = bannerView

        fun getCreativeIdBundle(): NativeAdInfo? {
            // Null when the banner is gone; otherwise combines the banner's creative data with the
            // subclass's revenue.
            return bannerView?.let { adView ->
                AdCreativeInfo.createFromBannerView(adView, getRevenue())
            }
        }

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()

            // The banner is detached from its parent and its listener removed before it is
            // destroyed, so it sends no further events here.
            bannerView?.apply {
                ViewUtils.removeFromParent(this)
                setEventListener(null)
                destroy()
            }

            bannerView = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            super.loadAd()
            bannerView?.apply {
                // Auto-reload is switched off, so each ad instance runs a single banner request.
                setEventListener(this@SmaatoBaseNativeAd)
                /** Disabled auto-reload. */
                setAutoReloadInterval(AutoReloadInterval.DISABLED)
            }

            // Always requests the medium rectangle size, using the subclass's request parameters,
            // which may be null.
            bannerView?.loadAd(adSpaceId, BannerAdSize.MEDIUM_RECTANGLE_300x250, createAdRequestParams())
        }

        override fun onAdClicked(bannerView: BannerView) {
            notifyAdClicked()
        }

        override fun onAdFailedToLoad(bannerView: BannerView, bannerError: BannerError) {
            if (isInvalidated || loadNotified) {
                return
            }
            loadNotified = true
            notifyLoadFailed(SmaatoHelper.toNetworkError(bannerError))
        }

        override fun onAdImpression(bannerView: BannerView) {
            // Ignore it and rely on impression tracker.
        }

        /**
         * Ad load was successful and ad was received.
         */
        override fun onAdLoaded(bannerView: BannerView) {
            if (isInvalidated || loadNotified) {
                return
            }
            loadNotified = true
            notifyAdLoaded()
        }

        /**
         * Ad has expired, Ad TTL (time to live) exceeded.
         */
        override fun onAdTTLExpired(bannerView: BannerView) {
            // An expiry before any load result counts as a failed load; once loaded, loadNotified
            // makes later expiry ignored.
            if (isInvalidated || loadNotified) {
                return
            }
            loadNotified = true
            notifyLoadFailed(AdErrorCode.NETWORK_EXPIRED)
        }

        override fun prepare(view: View) {
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            // Called back by the ImpressionTracker for a view registered in prepare.
            notifyAdImpressed()
        }

        /**
         * Besides creating the banner, this writes targeting into the global SmaatoSdk state on
         * every construction. Gender is set only if present, and age only if greater than 0. GPS
         * is enabled with the location when one exists and explicitly disabled otherwise, which
         * overwrites values left by earlier ads.
         */
        init {
            this.bannerView = BannerView(context)
            this.adSpaceId = adSpaceId
            setEventNative(customEventNative)
            impressionTracker = ImpressionTracker(context)

            // parse user extras
            val userSex = UserExtras.getUserSex(localExtras)
            if (userSex != null) {
                SmaatoSdk.setGender(SmaatoHelper.parseGender(userSex))
            }
            val userAge = UserExtras.getUserAge(localExtras)
            if (userAge > 0) {
                SmaatoSdk.setAge(userAge)
            }
            val location = UserExtras.getLocation(localExtras)
            if (location != null) {
                SmaatoSdk.setGPSEnabled(true)
                SmaatoSdk.setLatLng(
                    LatLng(
                        location.latitude,
                        location.longitude,
                        location.accuracy,
                        location.time
                    )
                )
            } else {
                SmaatoSdk.setGPSEnabled(false)
            }
        }
    }
}

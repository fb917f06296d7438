/*
 * Loads a 300x250 Smaato banner and presents it as a native ad. loadNativeAd checks the publisher
 * and ad space ids, waits for the lazy Smaato SDK initialization, and then, on the main thread,
 * builds a subclass-supplied SmaatoStaticNativeAd and starts its load. The static ad owns a
 * BannerView, writes targeting into global SmaatoSdk settings when it is built, and forwards only
 * the first of the loaded, failed or TTL-expired events. Impressions come from an
 * ImpressionTracker attached in prepare, not from the banner's own impression event. onInvalidate
 * disposes the pending init subscription and destroys the static ad.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.View
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose
import com.mopub.common.util.Views
import com.mopub.mobileads.SmaatoAdCreativeId
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.common.interfaces.NativeAdType
import com.smaato.sdk.banner.ad.AutoReloadInterval
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.core.LatLng
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.core.ad.AdRequestParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class SmaatoNativeMRECAdBase : CustomEventNative() {

    /**
     * Pending wait for SDK initialization. It is disposed in onInvalidate so that a late init
     * result cannot start a load.
     */
    private var loadDisposable: Disposable? = null
    private var staticNativeAd: SmaatoStaticNativeAd? = null
    /**
     * Assigned only after the static ad exists, so getAdCreativeIdBundle returns null until SDK
     * init has finished and the ad has been created.
     */
    private var idsProvider: AdCreativeIdBundleProvider<SmaatoAdCreativeId>? = null

    protected abstract fun getPublisherId(
            localExtras: Map<String, Any>,
            serverExtras: Map<String, String?>
    ): String?

    protected abstract fun getAdSpaceId(
            localExtras: Map<String, Any>,
            serverExtras: Map<String, String?>
    ): String?

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()

    override fun loadNativeAd(
            context: Context,
            customEventNativeListener: CustomEventNativeListener,
            localExtras: Map<String, Any>,
            serverExtras: Map<String, String?>
    ) {
        // An invalidated instance must not load again; the method returns without notifying the
        // listener.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        val appContext = context.applicationContext
        setNativeAdType(NativeAdType.SmaatoMREC)
        super.loadNativeAd(appContext, customEventNativeListener, localExtras, serverExtras)
        val publisherId = getPublisherId(localExtras, serverExtras)
        // A null or empty id is a configuration error, and it is reported before any SDK work
        // starts.
        if (publisherId.isNullOrEmpty()) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val spaceId = getAdSpaceId(localExtras, serverExtras)
        if (spaceId.isNullOrEmpty()) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // The result is observed on the main thread because the next step creates a BannerView. An
        // init failure is reported as the same configuration error.
        loadDisposable = LazyInitializationsController.INSTANCE.ensureSDK(LazyInitializationsController.InitializationSDK.SMAATO,
                createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID", publisherId) }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { loadAdAfterSdkInit(context, localExtras, spaceId, it) },
                        ::onSdkInitError
                )
    }

    private fun loadAdAfterSdkInit(context: Context,
                                   localExtras: Map<String, Any>,
                                   spaceId: String,
                                   result: Any?) {
        // This check runs again because invalidation can happen while the load waits for SDK init.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        val ad = createStaticNativeAd(this, context, localExtras, spaceId)
        // The provider asks the ad on every call, so the bundle reflects the banner's state when
        // it is queried.
        idsProvider = AdCreativeIdBundleProvider { ad.getCreativeIdBundle() }
        staticNativeAd = ad
        ad.loadAd()
    }

    private fun onSdkInitError(e: Throwable) {
        notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
    }


    protected abstract fun createStaticNativeAd(
            customEventNative: CustomEventNative,
            context: Context,
            localExtras: Map<String, Any>,
            spaceId: String): SmaatoStaticNativeAd

    override fun onInvalidate() {
        super.onInvalidate()
        loadDisposable.safeDispose()
        staticNativeAd?.destroy()
        staticNativeAd = null
    }

    abstract class SmaatoStaticNativeAd(customEventNative: CustomEventNative, context: Context, localExtras: Map<String, Any>, adSpaceId: String) : StaticNativeAd(), BannerView.EventListener {

        protected abstract val bidPrice: Double?

        private val impressionTracker: ImpressionTracker
        private val adSpaceId: String
        /**
         * Makes sure only one of onAdTTLExpired, onAdLoaded and onAdFailedToLoad is acted on; any
         * later terminal event is ignored.
         */
        private var callbackSent: Boolean = false

        var adView: BannerView? = null
            private set

        init {
            this.adSpaceId = adSpaceId
            adView = BannerView(context)
            setEventNative(customEventNative)
            impressionTracker = ImpressionTracker(context)
            // Targeting is set on SmaatoSdk as a whole, not on this banner. Age is applied only
            // when it is positive. GPS is turned off when the extras hold no location.
            localExtras.getSexFromLocalExtras()?.let { SmaatoSdk.setGender(SmaatoUtils.getSmaatoGender(it)) }
            val age = localExtras.getAgeFromLocalExtras()
            if (age > 0) {
                SmaatoSdk.setAge(age)
            }
            localExtras.getLocationExtras()?.let { location ->
                SmaatoSdk.setGPSEnabled(true)
                SmaatoSdk.setLatLng(LatLng(location.latitude, location.longitude, location.accuracy, location.time))
            } ?: SmaatoSdk.setGPSEnabled(false)
        }

        fun getCreativeIdBundle() : SmaatoAdCreativeId? {
            return adView?.let { view -> SmaatoAdCreativeId.fromBannerView(view, bidPrice) }
        }

        override fun loadAd() {
            super.loadAd()
            adView?.run {
                setEventListener(this@SmaatoStaticNativeAd)
                // Turning off auto reload keeps the banner from refreshing itself after the single
                // load below.
                setAutoReloadInterval(AutoReloadInterval.DISABLED)
            }
            adView?.loadAd(adSpaceId, BannerAdSize.MEDIUM_RECTANGLE_300x250, createAdRequestParams())
        }

        protected abstract fun createAdRequestParams(): AdRequestParams?

        override fun prepare(view: View) {
            // The tracker calls back recordImpression once its visibility rules are met, and that
            // call notifies the impression.
            impressionTracker.addView(view, this)
        }

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()
            // The view is detached and its listener cleared before destroy, so no banner events
            // reach this ad afterwards.
            adView?.let {
                Views.removeFromParent(adView)
                it.setEventListener(null)
                it.destroy()
            }
            adView = null
            impressionTracker.destroy()
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }

        override fun onAdTTLExpired(bannerView: BannerView) {
            if (isInvalidated || callbackSent) {
                return
            }
            callbackSent = true
            h(NativeErrorCode.NETWORK_EXPIRED)
        }

        override fun onAdLoaded(bannerView: BannerView) {
            if (isInvalidated || callbackSent) {
                return
            }
            callbackSent = true
            g()
        }

        override fun onAdFailedToLoad(bannerView: BannerView, bannerError: BannerError) {
            if (isInvalidated || callbackSent) {
                return
            }
            callbackSent = true
            h(SmaatoUtils.getNativeMoPubErrorCode(bannerError))
        }

        override fun onAdClicked(bannerView: BannerView) {
            notifyAdClicked()
        }

        /**
         * Left empty so that impressions are not counted twice.
         */
        override fun onAdImpression(bannerView: BannerView) {
            // Impressions are reported through the impression tracker instead.
        }
    }
}
